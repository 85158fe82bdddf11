/*
 * Maps EventBanner objects onto rows of a Realm table whose 19 columns all hold nullable strings.
 * Column keys are resolved per schema into a_2 and read through field a by every accessor, while
 * ProxyState b holds the realm and row that d0 hands over through the thread's object context. W
 * copies objects into the Realm through V, which writes all columns in one builder step; b0 and c0
 * instead create a bare row and set each column afterwards. Y makes detached copies under a depth
 * limit, and equals and hashCode use only path, table name and row index.
 */
package io.realm;

import com.torritra.models.statecall.EventBanner;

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
 * Extends EventBanner and overrides every realmGet$ and realmSet$ so that reads and writes go to
 * the bound row, which lets V return a managed copy typed as EventBanner. The static methods work
 * without an instance; only the accessors, toString, equals and hashCode depend on the instance
 * fields a and b.
 */
@SuppressWarnings("all")
public class com_torritra_models_statecall_EventBannerRealmProxy extends EventBanner
    implements RealmObjectProxy, com_torritra_models_statecall_EventBannerRealmProxyInterface {

    /**
     * Column keys for the 19 EventBanner columns, looked up once per schema. Each field from f to
     * x holds the key of one named column, and e holds the schema's maximum column index. Every
     * proxy method indexes the row through these fields, so a field must never be read before the
     * constructor has filled it.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Key of the "id" column, used by realmGet$id, realmSet$id, V, b0 and c0.
         */
        long f;
        /**
         * Key of the "organiserId" column.
         */
        long g;
        /**
         * Key of the "eventId" column.
         */
        long h;
        /**
         * Key of the "name" column.
         */
        long i;
        /**
         * Key of the "imgFileName" column.
         */
        long j;
        /**
         * Key of the "isImage" column.
         */
        long k;
        /**
         * Key of the "videoUrl" column.
         */
        long l;
        /**
         * Key of the "opacity" column.
         */
        long m;
        /**
         * Key of the "isRegistration" column.
         */
        long n;
        /**
         * Key of the "isEventDetail" column.
         */
        long o;
        /**
         * Key of the "tagLine" column.
         */
        long p;
        /**
         * Key of the "customElementIdArray" column.
         */
        long q;
        /**
         * Key of the "isShow" column.
         */
        long r;
        /**
         * Key of the "position" column.
         */
        long s;
        /**
         * Key of the "isDeactive" column.
         */
        long t;
        /**
         * Key of the "createdAt" column.
         */
        long u;
        /**
         * Key of the "updatedAt" column.
         */
        long v;
        /**
         * Key of the "createTimeMilli" column.
         */
        long w;
        /**
         * Key of the "updateTimeMilli" column, the last of the 19.
         */
        long x;
        /**
         * Unlike f to x, no getter, setter or insert method indexes a row with e; V is its only
         * reader here.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The 19 passed here must equal the number of addColumnDetails calls below and the
            // property count given to the schema builder in Z(). If a column is added in only one
            // place, these counts disagree.
            super(19);
            // All 19 keys below are resolved from this single object schema, so every key refers
            // to the same EventBanner table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventBanner");
            // The first argument is the Java field name and the second the stored column name;
            // they are identical for every column here, and the returned key is what the accessors
            // pass to the row.
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("organiserId", "organiserId", objectSchemaInfo);
            this.h = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.i = addColumnDetails("name", "name", objectSchemaInfo);
            this.j = addColumnDetails("imgFileName", "imgFileName", objectSchemaInfo);
            this.k = addColumnDetails("isImage", "isImage", objectSchemaInfo);
            this.l = addColumnDetails("videoUrl", "videoUrl", objectSchemaInfo);
            this.m = addColumnDetails("opacity", "opacity", objectSchemaInfo);
            this.n = addColumnDetails("isRegistration", "isRegistration", objectSchemaInfo);
            this.o = addColumnDetails("isEventDetail", "isEventDetail", objectSchemaInfo);
            this.p = addColumnDetails("tagLine", "tagLine", objectSchemaInfo);
            this.q = addColumnDetails("customElementIdArray", "customElementIdArray", objectSchemaInfo);
            this.r = addColumnDetails("isShow", "isShow", objectSchemaInfo);
            this.s = addColumnDetails("position", "position", objectSchemaInfo);
            this.t = addColumnDetails("isDeactive", "isDeactive", objectSchemaInfo);
            this.u = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.v = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.w = addColumnDetails("createTimeMilli", "createTimeMilli", objectSchemaInfo);
            this.x = addColumnDetails("updateTimeMilli", "updateTimeMilli", objectSchemaInfo);
            // This is read after every column is registered. It sizes the OsObjectBuilder in V(),
            // so it must cover the highest key assigned above.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every key from one column info into another, including e. A field left out of
         * this list would keep its old key after the column info is refreshed, and the getters and
         * setters would then read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Either argument being a ColumnInfo other than a_2 throws ClassCastException here,
            // before any field is copied.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // src is only read and dst only written, so calling copy with the same instance for
            // both leaves it unchanged.
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of a0(). Nothing writes to it
     * afterwards.
     */
    private static final OsObjectSchemaInfo c = Z();

    /**
     * Column keys for this instance, taken from the object context in realm$injectObjectContext;
     * it is null until then, and every getter and setter reads it, so they all require injection
     * first.
     */
    private a_2 a;
    /**
     * Binds this proxy to one realm and one row. It is assigned once in realm$injectObjectContext
     * and never reassigned, so the proxy reads and writes the same row for its whole life.
     */
    private ProxyState<EventBanner> b;

    /**
     * b is not assigned in this body, so the object context must already have been injected when
     * it runs. d0() fills the thread's object context before the constructor is called and clears
     * it afterwards. Construct this class only through d0().
     */
    com_torritra_models_statecall_EventBannerRealmProxy() {
        // Before this call isUnderConstruction reports true, so setter calls made while
        // EventBanner's constructor runs take the construction branch; after it, setters validate
        // the Realm and write the live row.
        b.setConstructionFinished();
    }

    /**
     * Creates a new managed row holding the values of newObject. The cache is checked first, so an
     * object that appears twice in one copy operation gets a single row. Every column is written
     * through the builder in one step, and a null getter result goes into the row as a null
     * string.
     */
    public static EventBanner V(Realm realm, a_2 columnInfo, EventBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is keyed by the source instance itself; a hit skips the builder entirely and
        // reads none of newObject's fields.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventBanner) cachedRealmObject;
        }
        // getTable resolves the EventBanner table of this Realm, the one the builder inserts into.
        Table table = realm.getTable(EventBanner.class);
        // The builder is sized by the maximum column index, not by the 19 columns, so any column
        // key from f to x is in range.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // Each addString pairs one column key with the matching getter of newObject; the calls are
        // independent of each other, but a column left out here would not receive newObject's
        // value.
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$organiserId());
        builder.addString(columnInfo.h, newObject.realmGet$eventId());
        builder.addString(columnInfo.i, newObject.realmGet$name());
        builder.addString(columnInfo.j, newObject.realmGet$imgFileName());
        builder.addString(columnInfo.k, newObject.realmGet$isImage());
        builder.addString(columnInfo.l, newObject.realmGet$videoUrl());
        builder.addString(columnInfo.m, newObject.realmGet$opacity());
        builder.addString(columnInfo.n, newObject.realmGet$isRegistration());
        builder.addString(columnInfo.o, newObject.realmGet$isEventDetail());
        builder.addString(columnInfo.p, newObject.realmGet$tagLine());
        builder.addString(columnInfo.q, newObject.realmGet$customElementIdArray());
        builder.addString(columnInfo.r, newObject.realmGet$isShow());
        builder.addString(columnInfo.s, newObject.realmGet$position());
        builder.addString(columnInfo.t, newObject.realmGet$isDeactive());
        builder.addString(columnInfo.u, newObject.realmGet$createdAt());
        builder.addString(columnInfo.v, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.w, newObject.realmGet$createTimeMilli());
        builder.addString(columnInfo.x, newObject.realmGet$updateTimeMilli());
        // The row exists once createNewObject returns. The proxy is only a view bound to that row.
        com_torritra_models_statecall_EventBannerRealmProxy managedCopy = d0(realm, builder.createNewObject());
        // Stored after creation so that later lookups of the same unmanaged instance return this
        // copy and no second row is made.
        cache.put(newObject, managedCopy);
        // The caller gets the managed proxy; newObject itself is only read here, so later changes
        // to it do not reach the row.
        return managedCopy;
    }

    /**
     * Entry point for copying into this Realm. An object managed by a Realm on another thread
     * makes this throw IllegalArgumentException. An object already managed by a Realm with the
     * same path is returned unchanged. Anything else is copied through V(), and the cache is
     * consulted first.
     */
    public static EventBanner W(Realm realm, a_2 columnInfo, EventBanner object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a RealmObjectProxy can already be managed; a plain EventBanner skips straight to
        // the cache lookup and V.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm is treated as unmanaged and copied like one.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison, so an object from another
                // thread is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    // Thrown before any cache lookup or write, so a rejected object leaves the
                    // cache and the Realm unchanged.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // The same instance comes back, so no row and no proxy are created; a proxy
                    // from a Realm at a different path continues below and is copied as a new row.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // V repeats this lookup, so a hit here only saves the call; a hit means this object was
        // already copied with the same cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventBanner) cachedRealmObject;
        }
        // Reached by unmanaged objects and by objects managed on this thread by a Realm at another
        // path; both get a new row in this Realm.
        return V(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Describes the stored schema: 19 string properties, with no computed properties. Each
     * property is marked not primary key, not indexed and not required, so every column accepts
     * null, which the setters and insert paths rely on. The name "EventBanner" and the count 19
     * must match the lookups in a_2.
     */
    private static OsObjectSchemaInfo Z() {
        // The order of the properties below does not have to follow a_2, because a_2 resolves each
        // key by column name, not by position.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventBanner", 19, 0);
        // The three booleans after the type are, in order, primary key, indexed and required; with
        // required set to true the null writes in V, b0, c0 and the setters would no longer be
        // accepted for that column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organiserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("opacity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isRegistration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEventDetail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagLine", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customElementIdArray", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isShow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("position", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDeactive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updateTimeMilli", RealmFieldType.STRING, false, false, false);
        // c keeps this result for the life of the class, so Z runs only once.
        return builder.build();
    }

    /**
     * Returns the schema description built once by Z().
     */
    public static OsObjectSchemaInfo a0() {
        // No schema is built here; every call returns the identical object.
        return c;
    }

    /**
     * A fresh column info is resolved against the given schema. It is not cached here.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        // Each call builds a new a_2 and repeats all 19 column lookups against schemaInfo.
        return new a_2(schemaInfo);
    }

    /**
     * Makes a detached copy of a managed object. A null input returns null. A depth past maxDepth
     * returns null, so a caller with maxDepth 0 still gets the top object at depth 0. The cache
     * keeps one copy per source object together with the smallest depth it was reached at.
     */
    public static EventBanner Y(EventBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Both checks run before the cache is read, so a null input or one past the limit never
        // adds a cache entry. For example, currentDepth 1 with maxDepth 0 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventBanner unmanagedObject;
        // The first visit records the copy at the current depth before the fields are filled, so
        // the same source object always maps to one copy.
        if (cachedObject == null) {
            // A fresh unmanaged instance; nothing in this method ties it to realmObject, so after
            // the copy, changes to one are not seen by the other.
            unmanagedObject = new EventBanner();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a greater depth reuses the existing copy unchanged.
            // For example, an object cached at depth 2 and reached again at depth 3 is returned as
            // is.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventBanner) cachedObject.object;
            }
            // A shallower visit refills the same instance and lowers minDepth. For example, an
            // object cached at depth 3 and reached at depth 1 is copied again and its minDepth
            // becomes 1.
            unmanagedObject = (EventBanner) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is a plain string, so the copy holds no links back to the Realm.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$imgFileName(realmObject.realmGet$imgFileName());
        unmanagedObject.realmSet$isImage(realmObject.realmGet$isImage());
        unmanagedObject.realmSet$videoUrl(realmObject.realmGet$videoUrl());
        unmanagedObject.realmSet$opacity(realmObject.realmGet$opacity());
        unmanagedObject.realmSet$isRegistration(realmObject.realmGet$isRegistration());
        unmanagedObject.realmSet$isEventDetail(realmObject.realmGet$isEventDetail());
        unmanagedObject.realmSet$tagLine(realmObject.realmGet$tagLine());
        unmanagedObject.realmSet$customElementIdArray(realmObject.realmGet$customElementIdArray());
        unmanagedObject.realmSet$isShow(realmObject.realmGet$isShow());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$isDeactive(realmObject.realmGet$isDeactive());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$createTimeMilli(realmObject.realmGet$createTimeMilli());
        unmanagedObject.realmSet$updateTimeMilli(realmObject.realmGet$updateTimeMilli());
        // EventBanner has no linked objects, so depth is never increased inside this method;
        // maxDepth only decides whether this one object is copied at all.
        return unmanagedObject;
    }

    /**
     * Inserts one object and returns its row index. An object already managed by a Realm with the
     * same path is not written; its existing row index is returned. There is no primary key, so
     * every other call adds a new row, even when an equal object already exists.
     */
    public static long b0(Realm realm, EventBanner object, Map<RealmModel, Long> cache) {
        // A managed object from a Realm at another path is not skipped; it falls through and is
        // written as a new row here.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the path is compared here, not the thread.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The index is returned without adding a cache entry, whereas c0 records the same
                // case in its cache.
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(EventBanner.class);
        // The raw native pointer is fetched once and reused by every Table.nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        // The keys come from realm's own schema, so they belong to the same Realm as table; the
        // cast to a_2 relies on this class's column info being stored for EventBanner.
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(EventBanner.class);
        // The row is created first and filled column by column afterwards. Each field is written
        // either as a string or as an explicit null.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so the caller can map this object to its row.
        cache.put(object, rowIndex);
        // Each of the 19 blocks from here on reads one field through the object's getter and
        // writes it to the same row with the matching key from columnInfo.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            // The final false argument passes false as the default-value flag, unlike the setters'
            // construction path, which passes true.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, idValue, false);
        } else {
            // A null value is stored as null and never as an empty string. The column allows null
            // because it is not marked required in Z().
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String organiserIdValue = object.realmGet$organiserId();
        if (organiserIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, organiserIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String eventIdValue = object.realmGet$eventId();
        if (eventIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, eventIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String imgFileNameValue = object.realmGet$imgFileName();
        if (imgFileNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, imgFileNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // isImage is text: a value such as "true" is written as those four characters, and nothing
        // converts it to a boolean.
        String isImageValue = object.realmGet$isImage();
        if (isImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, isImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String videoUrlValue = object.realmGet$videoUrl();
        if (videoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, videoUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // opacity is also text, so a value like "0.5" is stored unchanged and no numeric range is
        // checked.
        String opacityValue = object.realmGet$opacity();
        if (opacityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, opacityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String isRegistrationValue = object.realmGet$isRegistration();
        if (isRegistrationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, isRegistrationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String isEventDetailValue = object.realmGet$isEventDetail();
        if (isEventDetailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, isEventDetailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String tagLineValue = object.realmGet$tagLine();
        if (tagLineValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, tagLineValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // Although named as an array, this is one string column; the single text the getter
        // returns is stored whole, with no splitting.
        String customElementIdArrayValue = object.realmGet$customElementIdArray();
        if (customElementIdArrayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, customElementIdArrayValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String isShowValue = object.realmGet$isShow();
        if (isShowValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, isShowValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String positionValue = object.realmGet$position();
        if (positionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, positionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String isDeactiveValue = object.realmGet$isDeactive();
        if (isDeactiveValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, isDeactiveValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        // Timestamps are stored as the caller gives them; nothing here fills in a time, so a null
        // createdAt stays null.
        String createdAtValue = object.realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, createdAtValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String updatedAtValue = object.realmGet$updatedAt();
        if (updatedAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, updatedAtValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        // Also text: a value like "12345" is written as five characters and is not converted to or
        // from a number.
        String createTimeMilliValue = object.realmGet$createTimeMilli();
        if (createTimeMilliValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, createTimeMilliValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String updateTimeMilliValue = object.realmGet$updateTimeMilli();
        if (updateTimeMilliValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, updateTimeMilliValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        // The same index was put into cache for object before the fields were written.
        return rowIndex;
    }

    /**
     * Bulk form of b0(), using the same per-field rules. The table pointer and column info are
     * fetched once for the whole batch. Objects already in the cache are skipped, so an instance
     * that appears twice in the iterator is inserted only once.
     */
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and keys are fetched once before the loop, so every object in the batch
        // is written with the same ones.
        Table table = realm.getTable(EventBanner.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(EventBanner.class);
        // An empty iterator creates no rows. Nothing is returned, so callers read the new row
        // indexes from cache.
        while (objects.hasNext()) {
            // The cast expects every element to be an EventBanner; any other RealmModel in the
            // iterator throws ClassCastException here, after earlier objects have already been
            // written.
            EventBanner object = (EventBanner) objects.next();
            // This also skips objects inserted earlier by another call that shares the same cache.
            if (cache.containsKey(object)) {
                continue;
            }
            // Unmanaged objects and objects from a Realm at another path both fall through to a
            // new row.
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from a Realm with the same path only has its existing row index
                // recorded; nothing is written.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Each remaining object gets its own new row, and its index is cached before any field
            // is written.
            long rowIndex = OsObject.createRow(table);
            // The index is cached before any column is written, so a later duplicate of this
            // instance in the same iterator is skipped by the containsKey check above.
            cache.put(object, rowIndex);
            // From here each object gets the same 19 null-or-string writes as b0, using the
            // pointer and keys fetched before the loop.
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String organiserIdValue = object.realmGet$organiserId();
            if (organiserIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, organiserIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String eventIdValue = object.realmGet$eventId();
            if (eventIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, eventIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String imgFileNameValue = object.realmGet$imgFileName();
            if (imgFileNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, imgFileNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String isImageValue = object.realmGet$isImage();
            if (isImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, isImageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String videoUrlValue = object.realmGet$videoUrl();
            if (videoUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, videoUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String opacityValue = object.realmGet$opacity();
            if (opacityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, opacityValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String isRegistrationValue = object.realmGet$isRegistration();
            if (isRegistrationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, isRegistrationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String isEventDetailValue = object.realmGet$isEventDetail();
            if (isEventDetailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, isEventDetailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String tagLineValue = object.realmGet$tagLine();
            if (tagLineValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, tagLineValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String customElementIdArrayValue = object.realmGet$customElementIdArray();
            if (customElementIdArrayValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, customElementIdArrayValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String isShowValue = object.realmGet$isShow();
            if (isShowValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, isShowValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String positionValue = object.realmGet$position();
            if (positionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, positionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            String isDeactiveValue = object.realmGet$isDeactive();
            if (isDeactiveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, isDeactiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            // As in b0, timestamps are copied as the caller's text; none is filled in for a null
            // value.
            String createdAtValue = object.realmGet$createdAt();
            if (createdAtValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, createdAtValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String updatedAtValue = object.realmGet$updatedAt();
            if (updatedAtValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, updatedAtValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            String createTimeMilliValue = object.realmGet$createTimeMilli();
            if (createTimeMilliValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, createTimeMilliValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            String updateTimeMilliValue = object.realmGet$updateTimeMilli();
            if (updateTimeMilliValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, updateTimeMilliValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
        }
    }

    /**
     * Binds a new proxy to an existing row. The thread's object context carries the realm, row and
     * column info into the constructor. It is cleared right after, so a later construction on this
     * thread cannot pick up this row. The default-value flag is false, which makes the setters
     * ignore any field writes made during construction.
     */
    private static com_torritra_models_statecall_EventBannerRealmProxy d0(BaseRealm realm, Row row) {
        // The context is per thread, so a construction on another thread cannot see these values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The arguments are the realm, the row, EventBanner's column info from realm's schema,
        // false for accepting default values, and an empty list, so no field is excluded in the
        // new proxy's state.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventBanner.class), false, Collections.emptyList());
        com_torritra_models_statecall_EventBannerRealmProxy obj = new com_torritra_models_statecall_EventBannerRealmProxy();
        objectContext.clear();
        // The proxy keeps the realm and row in b, so clearing the context above does not unbind
        // it.
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // W, b0 and c0 read the realm and row of incoming proxies through this method.
        return b;
    }

    /**
     * Reads the realm, row, column info, default-value flag and excluded fields from the current
     * thread's object context. After the first call, b is non-null and later calls return at once,
     * so the binding cannot be replaced.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        // The context must hold this proxy's values when this runs, which d0 arranges before
        // calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // a and b are taken from the same context, so the column keys match the row's table.
        this.a = (a_2) context.getColumnInfo();
        // The new ProxyState is tied to this instance; its realm and row are set from the context
        // right after.
        this.b = new ProxyState<EventBanner>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // This flag decides the construction branch of every setter below; d0 sets it to false.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter validates the Realm before it touches the row and then reads straight from the
     * row, so a null column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws when the Realm can no longer be used from here, for example after it
        // has been closed, so the row is never touched in that state.
        b.getRealm$realm().checkIfValid();
        // Nothing is cached in the proxy; each call reads the id column of the row through key
        // a.f.
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    /**
     * Covers all setters of this class. During construction, a write is dropped unless the context
     * accepted default values. If it is accepted, the write goes to the table with its default
     * flag set. After construction, the Realm is validated and the row is updated, and a null
     * value clears the column to null.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        // Writes made while the object is still under construction come from field initializers,
        // not from a caller.
        if (b.isUnderConstruction()) {
            // With defaults not accepted, the value already in the row stays as it is.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                // The true argument marks this write as a default value.
                row.getTable().setNull(a.f, row.getIndex(), true);
                return;
            }
            // A non-null value during construction is stored with the same default flag, true, as
            // the null case above.
            row.getTable().setString(a.f, row.getIndex(), value, true);
            return;
        }
        // Writes after construction go through the live row only after validation.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the column; a following realmGet$id returns null and toString prints
            // {id:null}.
            b.getRow$realm().setNull(a.f);
            return;
        }
        // Any non-null value, including an empty string, is stored as given; an empty id later
        // prints as {id:} in toString.
        b.getRow$realm().setString(a.f, value);
    }

    /**
     * Reads key g. A row written by V, b0 or c0 from an object whose organiserId was null returns
     * null here, not an empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$organiserId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.g);
    }

    /**
     * After construction, realmSet$organiserId("A1") validates the Realm and stores "A1" under key
     * g, and realmSet$organiserId(null) stores null, which the getter then returns.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$organiserId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.g, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g);
            return;
        }
        b.getRow$realm().setString(a.g, value);
    }

    /**
     * Reads key h straight from the row each time, so a value written through another proxy of the
     * same row in this Realm shows on the next read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    /**
     * Writes key h. During construction with defaults accepted, both branches address the table by
     * row index instead of going through the Row object.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$eventId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.h, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
            return;
        }
        b.getRow$realm().setString(a.h, value);
    }

    /**
     * Reads key i and returns the stored text exactly, with no trimming and no default for null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.i);
    }

    /**
     * Writes key i. Trace: realmSet$name("Expo") on a valid managed proxy stores "Expo", so
     * realmGet$name returns "Expo" and toString shows {name:Expo}.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.i, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
            return;
        }
        b.getRow$realm().setString(a.i, value);
    }

    /**
     * Reads key j; the returned file name is whatever text was stored, with no path handling here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imgFileName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.j);
    }

    /**
     * Writes key j. With defaults not accepted, as d0 arranges, a write made during construction
     * returns before touching the row, so the value that V, b0 or c0 stored remains.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$imgFileName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.j, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
            return;
        }
        b.getRow$realm().setString(a.j, value);
    }

    /**
     * Reads key k and returns a String; a caller testing it as a flag gets text such as "true",
     * not a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isImage() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.k);
    }

    /**
     * Writes key k. Any text is accepted, since nothing here limits the column to flag-like
     * values.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isImage(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.k, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.k, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
            return;
        }
        b.getRow$realm().setString(a.k, value);
    }

    /**
     * Reads key l; the URL text is returned as stored and is not checked here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoUrl() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.l);
    }

    /**
     * Writes key l. The checkIfValid call comes before any write, so a closed Realm throws and the
     * row is left unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$videoUrl(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.l, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.l, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
            return;
        }
        b.getRow$realm().setString(a.l, value);
    }

    /**
     * Reads key m; callers that need a number must parse the text themselves, and a stored null
     * stays null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$opacity() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.m);
    }

    /**
     * Writes key m. Setting "1" and then null leaves the column null, since each call replaces the
     * whole value.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$opacity(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.m, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
            return;
        }
        b.getRow$realm().setString(a.m, value);
    }

    /**
     * Reads key n; the flag-named value comes back as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isRegistration() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.n);
    }

    /**
     * Writes key n, replacing whatever text the column held.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isRegistration(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.n, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.n, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
            return;
        }
        b.getRow$realm().setString(a.n, value);
    }

    /**
     * Reads key o, one of the flag-named columns kept as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isEventDetail() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.o);
    }

    /**
     * Writes key o. A null here clears the column, which Z allows because no property is marked
     * required.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isEventDetail(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.o, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.o, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
            return;
        }
        b.getRow$realm().setString(a.o, value);
    }

    /**
     * Reads key p and returns the tag line text as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagLine() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.p);
    }

    /**
     * Writes key p; an empty string and null stay distinct, one stored as text and the other as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$tagLine(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.p, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.p, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
            return;
        }
        b.getRow$realm().setString(a.p, value);
    }

    /**
     * Reads key q and returns the one string stored in the column; no list is built from it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customElementIdArray() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.q);
    }

    /**
     * Writes key q. The value is stored as a single string, so any list form is up to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$customElementIdArray(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.q, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.q, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.q);
            return;
        }
        b.getRow$realm().setString(a.q, value);
    }

    /**
     * Reads key r, a flag-named column kept as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isShow() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.r);
    }

    /**
     * Writes key r; like every setter here, it accepts null and any text.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isShow(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.r, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.r, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.r);
            return;
        }
        b.getRow$realm().setString(a.r, value);
    }

    /**
     * Reads key s; the position comes back as text, for example "3" rather than the number 3.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$position() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.s);
    }

    /**
     * Writes key s. No ordering or uniqueness is kept between rows, so two banners may store the
     * same position.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$position(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.s, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.s, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.s);
            return;
        }
        b.getRow$realm().setString(a.s, value);
    }

    /**
     * Reads key t, a flag-named column kept as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isDeactive() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.t);
    }

    /**
     * Writes key t; the text is stored as given and not interpreted.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$isDeactive(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.t, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.t, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.t);
            return;
        }
        b.getRow$realm().setString(a.t, value);
    }

    /**
     * Reads key u; nothing here sets this timestamp, so it holds only what was written to it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.u);
    }

    /**
     * Writes key u. Changing another column does not touch this one, and updatedAt and
     * updateTimeMilli are not adjusted by any setter either.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$createdAt(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.u, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.u, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.u);
            return;
        }
        b.getRow$realm().setString(a.u, value);
    }

    /**
     * Reads key v, returned as the stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.v);
    }

    /**
     * Writes key v; the text is stored exactly as passed.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$updatedAt(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.v, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.v, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.v);
            return;
        }
        b.getRow$realm().setString(a.v, value);
    }

    /**
     * Reads key w; the millisecond value comes back as text and must be parsed by the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTimeMilli() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.w);
    }

    /**
     * Writes key w. A value like "12345" is stored as five characters, not as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$createTimeMilli(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.w, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.w, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.w);
            return;
        }
        b.getRow$realm().setString(a.w, value);
    }

    /**
     * Reads key x, the last of the 19 columns, as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updateTimeMilli() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.x);
    }

    /**
     * Writes key x. This is the final setter; all 19 follow the same construction and live-row
     * branches.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$updateTimeMilli(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Changes currently happen on the representing row
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.x, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.x, row.getIndex(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.x);
            return;
        }
        b.getRow$realm().setString(a.x, value);
    }

    /**
     * An invalid object prints "Invalid object" and never reads its row. Otherwise every column
     * prints as {name:value}, with a null shown as the text null, for example "EventBanner =
     * proxy[{id:null},{organiserId:...}...]".
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Checked first because each getter below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            // Returned before any getter runs, so an invalid object prints this text instead of
            // throwing.
            return "Invalid object";
        }
        // Each field is appended as {name:value} in schema order, separated by commas, with none
        // after the last.
        StringBuilder stringBuilder = new StringBuilder("EventBanner = proxy[");
        stringBuilder.append("{id:");
        // The getter runs twice, once for the test and once for the value, so each non-null field
        // is read from the row twice. A stored empty string prints as {id:}.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiserId:");
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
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
        stringBuilder.append("{isImage:");
        stringBuilder.append(realmGet$isImage() != null ? realmGet$isImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoUrl:");
        stringBuilder.append(realmGet$videoUrl() != null ? realmGet$videoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opacity:");
        stringBuilder.append(realmGet$opacity() != null ? realmGet$opacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRegistration:");
        stringBuilder.append(realmGet$isRegistration() != null ? realmGet$isRegistration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEventDetail:");
        stringBuilder.append(realmGet$isEventDetail() != null ? realmGet$isEventDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagLine:");
        stringBuilder.append(realmGet$tagLine() != null ? realmGet$tagLine() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customElementIdArray:");
        stringBuilder.append(realmGet$customElementIdArray() != null ? realmGet$customElementIdArray() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow() != null ? realmGet$isShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeactive:");
        stringBuilder.append(realmGet$isDeactive() != null ? realmGet$isDeactive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTimeMilli:");
        stringBuilder.append(realmGet$createTimeMilli() != null ? realmGet$createTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTimeMilli:");
        stringBuilder.append(realmGet$updateTimeMilli() != null ? realmGet$updateTimeMilli() : "null");
        stringBuilder.append("}");
        // For a row where only id is "7", the result is EventBanner =
        // proxy[{id:7},{organiserId:null},...,{updateTimeMilli:null}]. A stored text "null" prints
        // the same as a real null.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is the Realm path, the table name and the row index, not the field values. Two
     * proxies for the same row hash alike even when obtained separately, and a proxy's hash
     * follows its row index.
     */
    @Override
    public int hashCode() {
        // Uses the same three parts that equals compares, so equal proxies always hash alike.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        // Seed 17 and multiplier 31 make the order of parts matter. With path hash P, table hash T
        // and row 5 the result is ((17*31 + P)*31 + T)*31 + 5, computed in int arithmetic that
        // wraps on overflow.
        int result = 17;
        // A null path adds 0 instead of throwing; the table name below follows the same rule.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, row 5 adds 5. Row 4294967296 (2^32)
        // adds 1, the same as row 1, so distinct rows can collide.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal before any realm or row is read.
        if (this == o) return true;
        // Only another com_torritra_models_statecall_EventBannerRealmProxy can be equal. An unmanaged EventBanner with the same values is never
        // equal to a proxy.
        if (o == null || com_torritra_models_statecall_EventBannerRealmProxy.class != o.getClass()) return false;

        // This cast cannot fail, because the exact class test above already passed.
        com_torritra_models_statecall_EventBannerRealmProxy aEventBanner = (com_torritra_models_statecall_EventBannerRealmProxy)o;

        // Both sides read their path through their own state, so each proxy must have been
        // injected before equals is called.
        String path = b.getRealm$realm().getPath();
        // The other proxy's private b is read directly, which Java allows within the same class.
        String otherPath = aEventBanner.b.getRealm$realm().getPath();
        // A null path on one side is equal only to a null path on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aEventBanner.b.getRow$realm().getTable().getName();
        // Table names follow the same null rule as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. The path and table name must already match for two
        // proxies to count as the same row.
        if (b.getRow$realm().getIndex() != aEventBanner.b.getRow$realm().getIndex()) return false;

        // Reached only when path, table name and row index all match. Field values are never
        // compared, so two rows holding identical text are still unequal.
        return true;
    }

}
