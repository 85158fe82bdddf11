/*
 * Maps ViewAndDownloadsAnalytics objects onto rows of a Realm table with eight columns: seven
 * strings and one boolean. The nested column-info class resolves each column key from the schema
 * once. A proxy instance then reads and writes its bound row through those keys, after
 * realm$injectObjectContext pulls realm, row and column info from a thread-local context that d0
 * fills just before construction. Static helpers copy objects in both directions: into the Realm
 * through an object builder or direct native table writes, and out as depth-limited detached
 * copies. A proxy's identity is its realm path, table name and row index.
 */
package io.realm;

import com.torritra.reponsemodels.ViewAndDownloadsAnalytics;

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

public class w5 extends ViewAndDownloadsAnalytics
    implements RealmObjectProxy, x5 {

    // Column keys of the ViewAndDownloadsAnalytics table; e is the highest column index.
    static final class a_2 extends ColumnInfo {
        /**
         * f through m receive the keys of event_id, user_id, organiser_id, type_id,
         * is_userlogged_in, type, action and fileName in that order. Every getter, setter and
         * insert helper below indexes the row through them, so swapping two assignments would
         * silently cross columns.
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

        /**
         * Looks up each column by its persisted name in the given schema; X is the public way to
         * build one.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight addColumnDetails calls that follow and the property count
            // given to the builder in Z.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ViewAndDownloadsAnalytics");
            this.f = addColumnDetails("event_id", "event_id", objectSchemaInfo);
            this.g = addColumnDetails("user_id", "user_id", objectSchemaInfo);
            this.h = addColumnDetails("organiser_id", "organiser_id", objectSchemaInfo);
            this.i = addColumnDetails("type_id", "type_id", objectSchemaInfo);
            this.j = addColumnDetails("is_userlogged_in", "is_userlogged_in", objectSchemaInfo);
            this.k = addColumnDetails("type", "type", objectSchemaInfo);
            this.l = addColumnDetails("action", "action", objectSchemaInfo);
            this.m = addColumnDetails("fileName", "fileName", objectSchemaInfo);
            // Read after all columns are registered; V hands this value to OsObjectBuilder
            // together with the table.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 source = (a_2) src;
            final a_2 target = (a_2) dst;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
            target.i = source.i;
            target.j = source.j;
            target.k = source.k;
            target.l = source.l;
            target.m = source.m;
            target.e = source.e;
        }
    }

    /**
     * Built once by Z when the class loads and shared by every caller of a0; it describes the
     * schema, not any particular realm.
     */
    private static final OsObjectSchemaInfo k = Z();

    /**
     * Column keys for the realm this proxy is bound to; null until realm$injectObjectContext runs,
     * so every accessor depends on that call having happened.
     */
    private a_2 i;
    /**
     * Holds the realm, the row and the construction flags; every accessor reaches its data through
     * it, and realmGet$proxyState hands it out.
     */
    private ProxyState<ViewAndDownloadsAnalytics> j;

    w5() {
        // j is dereferenced here, so realm$injectObjectContext must have set it before this body
        // runs. Once construction is marked finished, setters stop taking the default-value path
        // and write through the row.
        j.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes injection idempotent: a second call leaves the realm and row already
        // bound untouched.
        if (this.j != null) {
            return;
        }
        // The thread-local context must have been set, as d0 does, before this runs; its column
        // info is cast to a_2, so it must come from this table's schema.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.i = (a_2) context.getColumnInfo();

        // Copies the four context values into a new proxy state, including the exclude list and
        // whether default values are accepted during construction.
        this.j = new ProxyState<ViewAndDownloadsAnalytics>(this);
        j.setRealm$realm(context.getRealm());
        j.setRow$realm(context.getRow());
        j.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        j.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before reading, so an invalid realm fails here instead of returning
     * data; a null column comes back as null. The other string getters below follow the same
     * pattern with their own key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$event_id() {
        j.getRealm$realm().checkIfValid();
        return (java.lang.String) j.getRow$realm().getString(i.f);
    }

    @Override
    public void realmSet$event_id(String value) {
        if (j.isUnderConstruction()) {
            // When default values are not accepted, any assignment made before construction
            // finishes is discarded and leaves the column as it was.
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.f, row.getIndex(), true);
                return;
            }
            row.getTable().setString(i.f, row.getIndex(), value, true);
            return;
        }

        // Validation comes after the construction branch, so writes made during construction skip
        // it.
        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.f);
            return;
        }
        j.getRow$realm().setString(i.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        j.getRealm$realm().checkIfValid();
        return (java.lang.String) j.getRow$realm().getString(i.g);
    }

    @Override
    public void realmSet$user_id(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(i.g, row.getIndex(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.g);
            return;
        }
        j.getRow$realm().setString(i.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organiser_id() {
        j.getRealm$realm().checkIfValid();
        return (java.lang.String) j.getRow$realm().getString(i.h);
    }

    @Override
    public void realmSet$organiser_id(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.h, row.getIndex(), true);
                return;
            }
            row.getTable().setString(i.h, row.getIndex(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.h);
            return;
        }
        j.getRow$realm().setString(i.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type_id() {
        j.getRealm$realm().checkIfValid();
        return (java.lang.String) j.getRow$realm().getString(i.i);
    }

    @Override
    public void realmSet$type_id(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.i, row.getIndex(), true);
                return;
            }
            row.getTable().setString(i.i, row.getIndex(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.i);
            return;
        }
        j.getRow$realm().setString(i.i, value);
    }

    @Override
    public boolean realmGet$is_userlogged_in() {
        j.getRealm$realm().checkIfValid();
        return (boolean) j.getRow$realm().getBoolean(i.j);
    }

    @Override
    public void realmSet$is_userlogged_in(boolean value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = j.getRow$realm();
            row.getTable().setBoolean(i.j, row.getIndex(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        j.getRow$realm().setBoolean(i.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        j.getRealm$realm().checkIfValid();
        return (java.lang.String) j.getRow$realm().getString(i.k);
    }

    @Override
    public void realmSet$type(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.k, row.getIndex(), true);
                return;
            }
            row.getTable().setString(i.k, row.getIndex(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.k);
            return;
        }
        j.getRow$realm().setString(i.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$action() {
        j.getRealm$realm().checkIfValid();
        return (java.lang.String) j.getRow$realm().getString(i.l);
    }

    @Override
    public void realmSet$action(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.l, row.getIndex(), true);
                return;
            }
            row.getTable().setString(i.l, row.getIndex(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.l);
            return;
        }
        j.getRow$realm().setString(i.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        j.getRealm$realm().checkIfValid();
        return (java.lang.String) j.getRow$realm().getString(i.m);
    }

    @Override
    public void realmSet$fileName(String value) {
        if (j.isUnderConstruction()) {
            if (!j.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = j.getRow$realm();
            if (value == null) {
                row.getTable().setNull(i.m, row.getIndex(), true);
                return;
            }
            row.getTable().setString(i.m, row.getIndex(), value, true);
            return;
        }

        j.getRealm$realm().checkIfValid();
        if (value == null) {
            j.getRow$realm().setNull(i.m);
            return;
        }
        j.getRow$realm().setString(i.m, value);
    }

    /**
     * Declares the table with 8 persisted and 0 computed properties, in the same order as the
     * column keys read by the a_2 constructor. Each call passes three flags after the type. All
     * three are false for the string columns, while is_userlogged_in sets the last one.
     */
    private static OsObjectSchemaInfo Z() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ViewAndDownloadsAnalytics", 8, 0);
        builder.addPersistedProperty("event_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organiser_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_userlogged_in", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("action", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fileName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built by Z without rebuilding it.
     */
    public static OsObjectSchemaInfo a0() {
        return k;
    }

    /**
     * Builds a new column info from the given schema on each call; callers that need to share one
     * must keep the result.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates a managed copy of an unmanaged object.
    public static ViewAndDownloadsAnalytics V(Realm realm, a_2 columnInfo, ViewAndDownloadsAnalytics newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this operation is returned from the cache, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ViewAndDownloadsAnalytics) cachedRealmObject;
        }
        Table table = realm.getTable(ViewAndDownloadsAnalytics.class);
        // Values are queued in the builder and written together by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, newObject.realmGet$event_id());
        builder.addString(columnInfo.g, newObject.realmGet$user_id());
        builder.addString(columnInfo.h, newObject.realmGet$organiser_id());
        builder.addString(columnInfo.i, newObject.realmGet$type_id());
        builder.addBoolean(columnInfo.j, newObject.realmGet$is_userlogged_in());
        builder.addString(columnInfo.k, newObject.realmGet$type());
        builder.addString(columnInfo.l, newObject.realmGet$action());
        builder.addString(columnInfo.m, newObject.realmGet$fileName());
        // createNewObject inserts the row, and d0 wraps it in a proxy bound to that row.
        w5 managedCopy = d0(realm, builder.createNewObject());
        // Cached under the unmanaged source, so later references to the same source reuse this
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
    public static ViewAndDownloadsAnalytics W(Realm realm, a_2 columnInfo, ViewAndDownloadsAnalytics object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy can already be managed; a plain instance skips straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from a realm on another thread is rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so it is
                // returned as is with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A managed object from a different realm file, or an unmanaged one, is looked up in the
        // cache before V creates a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ViewAndDownloadsAnalytics) cachedRealmObject;
        }
        return V(realm, columnInfo, object, update, cache, flags);
    }

    // Creates an unmanaged copy down to the given depth.
    public static ViewAndDownloadsAnalytics Y(ViewAndDownloadsAnalytics realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null object yields null; with maxDepth 0, only the
        // top-level object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ViewAndDownloadsAnalytics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ViewAndDownloadsAnalytics();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Cache entries remember the shallowest depth at which they were copied. Reached again
            // at depth 3 after a copy at depth 1, the cached copy is returned unchanged. Reached
            // at depth 1 after a copy at depth 2, the same instance is refilled and minDepth drops
            // to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ViewAndDownloadsAnalytics) cachedObject.object;
            }
            unmanagedObject = (ViewAndDownloadsAnalytics) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All eight fields are copied both on a first visit and on a shallower revisit, so a
        // refill overwrites every value.
        unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$organiser_id(realmObject.realmGet$organiser_id());
        unmanagedObject.realmSet$type_id(realmObject.realmGet$type_id());
        unmanagedObject.realmSet$is_userlogged_in(realmObject.realmGet$is_userlogged_in());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$action(realmObject.realmGet$action());
        unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
        return unmanagedObject;
    }

    // Inserts the object as a new row and returns the row index.
    public static long b0(Realm realm, ViewAndDownloadsAnalytics object, Map<RealmModel, Long> cache) {
        // A proxy already stored in this realm file is not inserted again: its existing row index
        // is returned and nothing is added to the cache.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ViewAndDownloadsAnalytics.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ViewAndDownloadsAnalytics.class);
        // The row is created empty first, then filled column by column through the native table
        // pointer with the last argument false.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the columns are written, mapping the source object to its new row index.
        cache.put(object, rowIndex);
        String eventId = object.realmGet$event_id();
        long eventIdColumn = columnInfo.f;
        if (eventId != null) {
            // A null string writes an explicit null instead of skipping the column.
            Table.nativeSetString(tableNativePtr, eventIdColumn, rowIndex, eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, eventIdColumn, rowIndex, false);
        }
        String userId = object.realmGet$user_id();
        long userIdColumn = columnInfo.g;
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, userIdColumn, rowIndex, userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userIdColumn, rowIndex, false);
        }
        String organiserId = object.realmGet$organiser_id();
        long organiserIdColumn = columnInfo.h;
        if (organiserId != null) {
            Table.nativeSetString(tableNativePtr, organiserIdColumn, rowIndex, organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, organiserIdColumn, rowIndex, false);
        }
        String typeId = object.realmGet$type_id();
        long typeIdColumn = columnInfo.i;
        if (typeId != null) {
            Table.nativeSetString(tableNativePtr, typeIdColumn, rowIndex, typeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, typeIdColumn, rowIndex, false);
        }
        // The boolean is written unconditionally, since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$is_userlogged_in(), false);
        String type = object.realmGet$type();
        long typeColumn = columnInfo.k;
        if (type != null) {
            Table.nativeSetString(tableNativePtr, typeColumn, rowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, typeColumn, rowIndex, false);
        }
        String action = object.realmGet$action();
        long actionColumn = columnInfo.l;
        if (action != null) {
            Table.nativeSetString(tableNativePtr, actionColumn, rowIndex, action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, actionColumn, rowIndex, false);
        }
        String fileName = object.realmGet$fileName();
        long fileNameColumn = columnInfo.m;
        if (fileName != null) {
            Table.nativeSetString(tableNativePtr, fileNameColumn, rowIndex, fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, fileNameColumn, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts every object not yet in the cache as a new row.
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are looked up once before the loop and reused
        // for every object.
        Table table = realm.getTable(ViewAndDownloadsAnalytics.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ViewAndDownloadsAnalytics.class);
        while (objects.hasNext()) {
            ViewAndDownloadsAnalytics object = (ViewAndDownloadsAnalytics) objects.next();
            // An object already in the cache is skipped, so duplicates in the iterator and objects
            // handled earlier produce one row each.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Existing proxies of this realm file are only recorded in the cache with
                    // their current row index; no row is created.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // From here each remaining object goes through the same steps as b0: create the row,
            // cache it, then write all eight columns.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String eventId = object.realmGet$event_id();
            long eventIdColumn = columnInfo.f;
            if (eventId != null) {
                Table.nativeSetString(tableNativePtr, eventIdColumn, rowIndex, eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, eventIdColumn, rowIndex, false);
            }
            String userId = object.realmGet$user_id();
            long userIdColumn = columnInfo.g;
            if (userId != null) {
                Table.nativeSetString(tableNativePtr, userIdColumn, rowIndex, userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, userIdColumn, rowIndex, false);
            }
            String organiserId = object.realmGet$organiser_id();
            long organiserIdColumn = columnInfo.h;
            if (organiserId != null) {
                Table.nativeSetString(tableNativePtr, organiserIdColumn, rowIndex, organiserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, organiserIdColumn, rowIndex, false);
            }
            String typeId = object.realmGet$type_id();
            long typeIdColumn = columnInfo.i;
            if (typeId != null) {
                Table.nativeSetString(tableNativePtr, typeIdColumn, rowIndex, typeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, typeIdColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$is_userlogged_in(), false);
            String type = object.realmGet$type();
            long typeColumn = columnInfo.k;
            if (type != null) {
                Table.nativeSetString(tableNativePtr, typeColumn, rowIndex, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, typeColumn, rowIndex, false);
            }
            String action = object.realmGet$action();
            long actionColumn = columnInfo.l;
            if (action != null) {
                Table.nativeSetString(tableNativePtr, actionColumn, rowIndex, action, false);
            } else {
                Table.nativeSetNull(tableNativePtr, actionColumn, rowIndex, false);
            }
            String fileName = object.realmGet$fileName();
            long fileNameColumn = columnInfo.m;
            if (fileName != null) {
                Table.nativeSetString(tableNativePtr, fileNameColumn, rowIndex, fileName, false);
                // An object with a non-null fileName ends its iteration here, skipping the null
                // write below.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, fileNameColumn, rowIndex, false);
        }
    }

    // Creates a proxy bound to the given row.
    private static w5 d0(BaseRealm realm, Row row) {
        // The thread-local context is set right before construction so realm$injectObjectContext
        // can read realm, row and column info. acceptDefaultValue is false here, so setters called
        // while under construction are ignored.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ViewAndDownloadsAnalytics.class), false,
                Collections.<String>emptyList());
        w5 obj = new w5();
        // Cleared after construction, so the next proxy built on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return j;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal without touching any realm state.
        if (this == o) {
            return true;
        }
        // Requires the exact proxy class, so a proxy never equals a plain
        // ViewAndDownloadsAnalytics or a subclass.
        if (o == null || w5.class != o.getClass()) {
            return false;
        }
        w5 other = (w5) o;

        // Two proxies are equal when they share realm path, table name and row index; each
        // comparison treats two nulls as equal.
        String path = j.getRealm$realm().getPath();
        String otherPath = other.j.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = j.getRow$realm().getTable().getName();
        String otherTableName = other.j.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Row indexes are compared as long values, and only after path and table name match.
        return j.getRow$realm().getIndex() == other.j.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies get equal hashes.
        String realmName = j.getRealm$realm().getPath();
        String tableName = j.getRow$realm().getTable().getName();
        long rowIndex = j.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR of its high and low 32 bits; for row 5 the
        // high half is 0, so it contributes 5. Starting from 17, the result is ((17*31 +
        // pathHash)*31 + tableHash)*31 + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The getters below validate the realm, so an invalid object is caught here first and
        // described with a fixed string.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as ViewAndDownloadsAnalytics =
        // proxy[{event_id:...},{user_id:...},...,{fileName:...}], writing null for an absent
        // string; each string getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("ViewAndDownloadsAnalytics = proxy[");
        stringBuilder.append("{event_id:");
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiser_id:");
        stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type_id:");
        stringBuilder.append(realmGet$type_id() != null ? realmGet$type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_userlogged_in:");
        stringBuilder.append(realmGet$is_userlogged_in());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
