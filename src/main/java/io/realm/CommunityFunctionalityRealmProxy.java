/*
 * Maps the eight nullable string fields of a CommunityFunctionality model onto one Realm table
 * row, and copies data between unmanaged objects and that table. An instance is bound to a row
 * through the thread's object context: newProxyInstance fills the context, the constructor runs,
 * and realm$injectObjectContext pulls the row, realm and column indexes out of it into proxyState.
 * Getters and setters then read and write the row directly through the cached column indexes. The
 * static helpers cover the other directions: copy and copyOrUpdate build a managed copy, insert
 * and insertList write rows without creating proxies, and createDetachedCopy reads a managed row
 * back into a plain object.
 */
package io.realm;

import com.torritra.models.statecall.offline.CommunityFunctionality;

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
 * Each accessor pair guards with checkIfValid before touching the row, so any read or write on a
 * closed or otherwise invalid Realm fails instead of reaching native storage.
 */
public class CommunityFunctionalityRealmProxy extends CommunityFunctionality
    implements RealmObjectProxy, CommunityFunctionalityRealmProxyInterface {

    /**
     * Holds the column index of every field as resolved from the live schema, so accessors never
     * look a column up by name at call time.
     */
    static final class CommunityFunctionalityColumnInfo extends ColumnInfo {
        long AGENDAIndex;
        long POSTIndex;
        long POLLIndex;
        long VOTEIndex;
        long COMMENTIndex;
        long PHOTOIndex;
        long VIDEOIndex;
        long INTROIndex;
        /**
         * Highest column index in the object schema; copy passes it to OsObjectBuilder so the
         * builder can size its buffer for one full row.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the "CommunityFunctionality" object schema and records the index of each of the
         * eight columns in a fixed order.
         */
        CommunityFunctionalityColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly the eight columns registered below; a new field means
            // raising this count and adding a matching addColumnDetails line.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunityFunctionality");
            this.AGENDAIndex = addColumnDetails("AGENDA", "AGENDA", objectSchemaInfo);
            this.POSTIndex = addColumnDetails("POST", "POST", objectSchemaInfo);
            this.POLLIndex = addColumnDetails("POLL", "POLL", objectSchemaInfo);
            this.VOTEIndex = addColumnDetails("VOTE", "VOTE", objectSchemaInfo);
            this.COMMENTIndex = addColumnDetails("COMMENT", "COMMENT", objectSchemaInfo);
            this.PHOTOIndex = addColumnDetails("PHOTO", "PHOTO", objectSchemaInfo);
            this.VIDEOIndex = addColumnDetails("VIDEO", "VIDEO", objectSchemaInfo);
            this.INTROIndex = addColumnDetails("INTRO", "INTRO", objectSchemaInfo);
            // Must be read after the columns are registered, from the same object schema, so it
            // covers every index stored above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used when column info is refreshed in place; every index field, including
         * maxColumnIndexValue, has to be copied or the destination keeps stale indexes.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommunityFunctionalityColumnInfo src = (CommunityFunctionalityColumnInfo) rawSrc;
            final CommunityFunctionalityColumnInfo dst = (CommunityFunctionalityColumnInfo) rawDst;
            dst.AGENDAIndex = src.AGENDAIndex;
            dst.POSTIndex = src.POSTIndex;
            dst.POLLIndex = src.POLLIndex;
            dst.VOTEIndex = src.VOTEIndex;
            dst.COMMENTIndex = src.COMMENTIndex;
            dst.PHOTOIndex = src.PHOTOIndex;
            dst.VIDEOIndex = src.VIDEOIndex;
            dst.INTROIndex = src.INTROIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load and reused, so every caller of getExpectedObjectSchemaInfo sees the
     * same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so it must be filled
     * before any getter or setter runs.
     */
    private CommunityFunctionalityColumnInfo columnInfo;
    /**
     * Bundles the row, owning Realm, excluded fields and default-value flag for this proxy; null
     * means the object context has not yet been injected.
     */
    private ProxyState<CommunityFunctionality> proxyState;

    /**
     * The field has no initializer, so by the time this body runs proxyState must already have
     * been set from the object context; marking construction finished switches the setters from
     * the default-value path to normal writes.
     */
    CommunityFunctionalityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the row, realm, column info, excluded fields and default-value flag out of the
     * thread's current object context, which newProxyInstance fills before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call leaves the already bound row and realm
        // untouched.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so this only sees the values newProxyInstance placed on the
        // same thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CommunityFunctionalityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<CommunityFunctionality>(this);
        proxyState.setRow(context.getRow());
        proxyState.setRealm(context.getRealm());
        proxyState.setExcludeFields(context.getExcludeFields());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    }

    /**
     * Reads straight from the row at the cached column index; a null column comes back as Java
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AGENDA() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.AGENDAIndex);
    }

    /**
     * Behaves differently during construction: field initializers of the model run while
     * proxyState is under construction, and those writes are either dropped or recorded as
     * defaults.
     */
    @Override
    public void realmSet$AGENDA(String value) {
        // True only between injection and the end of the constructor, so this branch only handles
        // writes made while the object is being built.
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as newProxyInstance does,
            // initializer values are discarded so they cannot overwrite data already in the row.
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            // Writes go through the table with the row index rather than through the row accessor,
            // passing true as the trailing flag, unlike the false used by insert.
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.AGENDAIndex, row.getIndex(), true);
                return;
            }
            // Non-null values are stored as strings; the null case above clears the column
            // instead, since the column was declared nullable.
            row.getTable().setString(columnInfo.AGENDAIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, every write first checks that the Realm is still usable on this
        // thread.
        proxyState.getRealm().checkIfValid();
        // The schema leaves this column optional, so null is stored as a real null rather than an
        // empty string.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.AGENDAIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.AGENDAIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$POST() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.POSTIndex);
    }

    /**
     * Same two-phase pattern as realmSet$AGENDA, applied to the POST column index.
     */
    @Override
    public void realmSet$POST(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.POSTIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.POSTIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.POSTIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.POSTIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$POLL() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.POLLIndex);
    }

    /**
     * Same two-phase pattern as realmSet$AGENDA, applied to the POLL column index.
     */
    @Override
    public void realmSet$POLL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.POLLIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.POLLIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.POLLIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.POLLIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$VOTE() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.VOTEIndex);
    }

    /**
     * Same two-phase pattern as realmSet$AGENDA, applied to the VOTE column index.
     */
    @Override
    public void realmSet$VOTE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.VOTEIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.VOTEIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.VOTEIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.VOTEIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$COMMENT() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.COMMENTIndex);
    }

    /**
     * Same two-phase pattern as realmSet$AGENDA, applied to the COMMENT column index.
     */
    @Override
    public void realmSet$COMMENT(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.COMMENTIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.COMMENTIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.COMMENTIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.COMMENTIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$PHOTO() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.PHOTOIndex);
    }

    /**
     * Same two-phase pattern as realmSet$AGENDA, applied to the PHOTO column index.
     */
    @Override
    public void realmSet$PHOTO(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.PHOTOIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PHOTOIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.PHOTOIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.PHOTOIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$VIDEO() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.VIDEOIndex);
    }

    /**
     * Same two-phase pattern as realmSet$AGENDA, applied to the VIDEO column index.
     */
    @Override
    public void realmSet$VIDEO(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.VIDEOIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.VIDEOIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.VIDEOIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.VIDEOIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$INTRO() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.INTROIndex);
    }

    /**
     * Same two-phase pattern as realmSet$AGENDA, applied to the INTRO column index.
     */
    @Override
    public void realmSet$INTRO(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.INTROIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.INTROIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.INTROIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.INTROIndex, value);
    }

    /**
     * Describes the schema this class expects the file to have: one class with eight string
     * columns in the same order as the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight persisted properties and zero computed ones; both counts must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommunityFunctionality", 8, 0);
        // The three false flags leave the column without a primary key, without an index and not
        // required, which is why every setter and insert path accepts null.
        builder.addPersistedProperty("AGENDA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("POST", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("POLL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("VOTE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("COMMENT", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("PHOTO", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("VIDEO", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("INTRO", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column info from the given schema; the indexes it holds are only
     * valid for that schema.
     */
    public static CommunityFunctionalityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommunityFunctionalityColumnInfo(schemaInfo);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread's object context, constructing,
     * then clearing the context.
     */
    private static CommunityFunctionalityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here turns off acceptDefaultValue, so model field initializers cannot
        // overwrite the row's stored values; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommunityFunctionality.class), false, Collections.<String> emptyList());
        CommunityFunctionalityRealmProxy obj = new CommunityFunctionalityRealmProxy();
        // Clearing right after construction keeps the row and realm from leaking into the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given input: the input itself when it already lives in this
     * Realm file, a cached copy if one was made earlier in this operation, otherwise a new copy.
     */
    public static CommunityFunctionality copyOrUpdate(Realm realm, CommunityFunctionalityColumnInfo columnInfo, CommunityFunctionality object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
            // Objects from a Realm opened on another thread are rejected outright with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object is already managed here, so it is
            // returned without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps inputs already copied during this call tree to their managed copies, so
        // the same input yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommunityFunctionality) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the unmanaged object's eight values and returns a proxy bound to
     * it; there is no primary key, so each call adds a row rather than matching an existing one.
     */
    public static CommunityFunctionality copy(Realm realm, CommunityFunctionalityColumnInfo columnInfo, CommunityFunctionality newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommunityFunctionality) cachedRealmObject;
        }
        Table table = realm.getTable(CommunityFunctionality.class);
        // The builder collects all column values first and creates the row in one step from them,
        // using the max column index to size its storage.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.AGENDAIndex, newObject.realmGet$AGENDA());
        builder.addString(columnInfo.POSTIndex, newObject.realmGet$POST());
        builder.addString(columnInfo.POLLIndex, newObject.realmGet$POLL());
        builder.addString(columnInfo.VOTEIndex, newObject.realmGet$VOTE());
        builder.addString(columnInfo.COMMENTIndex, newObject.realmGet$COMMENT());
        builder.addString(columnInfo.PHOTOIndex, newObject.realmGet$PHOTO());
        builder.addString(columnInfo.VIDEOIndex, newObject.realmGet$VIDEO());
        builder.addString(columnInfo.INTROIndex, newObject.realmGet$INTRO());
        // The new proxy is built with acceptDefaultValue false, so the values just written are
        // what its getters return.
        CommunityFunctionalityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy after creation lets later lookups for the same input reuse this
        // managed object.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row and returns its row index without creating a proxy; if the
     * object is already managed in this Realm file, its existing row index is returned and nothing
     * is written.
     */
    public static long insert(Realm realm, CommunityFunctionality object, Map<RealmModel, Long> cache) {
        // Matching is by file path only; for example a proxy from the same file at row 7 returns 7
        // immediately.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(CommunityFunctionality.class);
        long tableNativePtr = table.getNativePtr();
        CommunityFunctionalityColumnInfo columnInfo = (CommunityFunctionalityColumnInfo) realm.getSchema().getColumnInfo(CommunityFunctionality.class);
        // The row is created empty first and then filled column by column through the table's
        // native pointer.
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so the map already holds its row
        // index while the remaining columns are set.
        cache.put(object, rowIndex);
        String realmGet$AGENDA = object.realmGet$AGENDA();
        // Each field is written as a string when present and as a null otherwise; the trailing
        // false passes the same flag value for every column here.
        if (realmGet$AGENDA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AGENDAIndex, rowIndex, realmGet$AGENDA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AGENDAIndex, rowIndex, false);
        }
        String realmGet$POST = object.realmGet$POST();
        if (realmGet$POST != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.POSTIndex, rowIndex, realmGet$POST, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.POSTIndex, rowIndex, false);
        }
        String realmGet$POLL = object.realmGet$POLL();
        if (realmGet$POLL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.POLLIndex, rowIndex, realmGet$POLL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.POLLIndex, rowIndex, false);
        }
        String realmGet$VOTE = object.realmGet$VOTE();
        if (realmGet$VOTE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VOTEIndex, rowIndex, realmGet$VOTE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.VOTEIndex, rowIndex, false);
        }
        String realmGet$COMMENT = object.realmGet$COMMENT();
        if (realmGet$COMMENT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.COMMENTIndex, rowIndex, realmGet$COMMENT, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.COMMENTIndex, rowIndex, false);
        }
        String realmGet$PHOTO = object.realmGet$PHOTO();
        if (realmGet$PHOTO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PHOTOIndex, rowIndex, realmGet$PHOTO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PHOTOIndex, rowIndex, false);
        }
        String realmGet$VIDEO = object.realmGet$VIDEO();
        if (realmGet$VIDEO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VIDEOIndex, rowIndex, realmGet$VIDEO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.VIDEOIndex, rowIndex, false);
        }
        String realmGet$INTRO = object.realmGet$INTRO();
        if (realmGet$INTRO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.INTROIndex, rowIndex, realmGet$INTRO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.INTROIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator: one table, native pointer and column info lookup is
     * shared by every object in the loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommunityFunctionality.class);
        long tableNativePtr = table.getNativePtr();
        CommunityFunctionalityColumnInfo columnInfo = (CommunityFunctionalityColumnInfo) realm.getSchema().getColumnInfo(CommunityFunctionality.class);
        CommunityFunctionality object = null;
        // The loop keeps going until the iterator is exhausted; an empty iterator writes nothing.
        while (objects.hasNext()) {
            object = (CommunityFunctionality) objects.next();
            // Objects already in the cache, including duplicates later in the same iterator, are
            // skipped so each object yields at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed in this same Realm file gets its existing row index cached and no
            // new row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm() != null && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getIndex());
                continue;
            }
            // Same order as insert: create the row, cache its index, then fill the eight columns
            // with a string or a null.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$AGENDA = ((CommunityFunctionalityRealmProxyInterface) object).realmGet$AGENDA();
            if (realmGet$AGENDA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AGENDAIndex, rowIndex, realmGet$AGENDA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AGENDAIndex, rowIndex, false);
            }
            String realmGet$POST = ((CommunityFunctionalityRealmProxyInterface) object).realmGet$POST();
            if (realmGet$POST != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.POSTIndex, rowIndex, realmGet$POST, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.POSTIndex, rowIndex, false);
            }
            String realmGet$POLL = ((CommunityFunctionalityRealmProxyInterface) object).realmGet$POLL();
            if (realmGet$POLL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.POLLIndex, rowIndex, realmGet$POLL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.POLLIndex, rowIndex, false);
            }
            String realmGet$VOTE = ((CommunityFunctionalityRealmProxyInterface) object).realmGet$VOTE();
            if (realmGet$VOTE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.VOTEIndex, rowIndex, realmGet$VOTE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.VOTEIndex, rowIndex, false);
            }
            String realmGet$COMMENT = ((CommunityFunctionalityRealmProxyInterface) object).realmGet$COMMENT();
            if (realmGet$COMMENT != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.COMMENTIndex, rowIndex, realmGet$COMMENT, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.COMMENTIndex, rowIndex, false);
            }
            String realmGet$PHOTO = ((CommunityFunctionalityRealmProxyInterface) object).realmGet$PHOTO();
            if (realmGet$PHOTO != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PHOTOIndex, rowIndex, realmGet$PHOTO, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PHOTOIndex, rowIndex, false);
            }
            String realmGet$VIDEO = ((CommunityFunctionalityRealmProxyInterface) object).realmGet$VIDEO();
            if (realmGet$VIDEO != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.VIDEOIndex, rowIndex, realmGet$VIDEO, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.VIDEOIndex, rowIndex, false);
            }
            String realmGet$INTRO = ((CommunityFunctionalityRealmProxyInterface) object).realmGet$INTRO();
            if (realmGet$INTRO != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.INTROIndex, rowIndex, realmGet$INTRO, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.INTROIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed row into a plain CommunityFunctionality, sharing one unmanaged copy per
     * source object across the whole detach through the cache.
     */
    public static CommunityFunctionality createDetachedCopy(CommunityFunctionality realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed, e.g. currentDepth 2 with maxDepth 1, or
        // when the source is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A hit means this source was already copied; for example a copy recorded at minDepth 3
        // and now reached at depth 1 is refilled and its minDepth becomes 1, while reaching it
        // again at depth 3 returns it unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommunityFunctionality unmanagedObject = null;
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommunityFunctionality)cachedObject.object;
            } else {
                unmanagedObject = (CommunityFunctionality)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new plain object is recorded before its fields are filled, with the depth at which
            // it was first reached.
            unmanagedObject = new CommunityFunctionality();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CommunityFunctionalityRealmProxyInterface) unmanagedObject).realmSet$AGENDA(((CommunityFunctionalityRealmProxyInterface) realmObject).realmGet$AGENDA());
        ((CommunityFunctionalityRealmProxyInterface) unmanagedObject).realmSet$POST(((CommunityFunctionalityRealmProxyInterface) realmObject).realmGet$POST());
        ((CommunityFunctionalityRealmProxyInterface) unmanagedObject).realmSet$POLL(((CommunityFunctionalityRealmProxyInterface) realmObject).realmGet$POLL());
        ((CommunityFunctionalityRealmProxyInterface) unmanagedObject).realmSet$VOTE(((CommunityFunctionalityRealmProxyInterface) realmObject).realmGet$VOTE());
        ((CommunityFunctionalityRealmProxyInterface) unmanagedObject).realmSet$COMMENT(((CommunityFunctionalityRealmProxyInterface) realmObject).realmGet$COMMENT());
        ((CommunityFunctionalityRealmProxyInterface) unmanagedObject).realmSet$PHOTO(((CommunityFunctionalityRealmProxyInterface) realmObject).realmGet$PHOTO());
        ((CommunityFunctionalityRealmProxyInterface) unmanagedObject).realmSet$VIDEO(((CommunityFunctionalityRealmProxyInterface) realmObject).realmGet$VIDEO());
        ((CommunityFunctionalityRealmProxyInterface) unmanagedObject).realmSet$INTRO(((CommunityFunctionalityRealmProxyInterface) realmObject).realmGet$INTRO());
        // All eight fields have been copied, so the plain object holds a snapshot of the row that
        // no longer follows later changes to it.
        return unmanagedObject;
    }

    /**
     * Gives a fixed message for an invalid object instead of reading its row, since the getters
     * would fail on an invalid Realm.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommunityFunctionality = proxy[");
        stringBuilder.append("{AGENDA:");
        // A null field prints as the text null, e.g. {AGENDA:null}; a full result reads like
        // CommunityFunctionality = proxy[{AGENDA:x},{POST:null},...].
        stringBuilder.append(realmGet$AGENDA() != null ? realmGet$AGENDA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{POST:");
        stringBuilder.append(realmGet$POST() != null ? realmGet$POST() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{POLL:");
        stringBuilder.append(realmGet$POLL() != null ? realmGet$POLL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VOTE:");
        stringBuilder.append(realmGet$VOTE() != null ? realmGet$VOTE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{COMMENT:");
        stringBuilder.append(realmGet$COMMENT() != null ? realmGet$COMMENT() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PHOTO:");
        stringBuilder.append(realmGet$PHOTO() != null ? realmGet$PHOTO() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VIDEO:");
        stringBuilder.append(realmGet$VIDEO() != null ? realmGet$VIDEO() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{INTRO:");
        stringBuilder.append(realmGet$INTRO() != null ? realmGet$INTRO() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and row index, so proxies for the same row in the
     * same file hash alike regardless of field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64 bit row index into an int: row 5 gives 5, while row 4294967297 gives
        // 4294967297 XOR 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * Realm file; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain unmanaged CommunityFunctionality is never
        // equal to a proxy.
        if (CommunityFunctionalityRealmProxy.class != o.getClass()) return false;

        CommunityFunctionalityRealmProxy aCommunityFunctionality = (CommunityFunctionalityRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aCommunityFunctionality.proxyState.getRealm().getPath();
        // Null-safe comparison: two null paths match, while one null path and one non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aCommunityFunctionality.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, the row index decides; for example rows 3 and 4 of the same
        // table are different objects even with identical field values.
        if (proxyState.getRow().getIndex() != aCommunityFunctionality.proxyState.getRow().getIndex()) return false;

        return true;
    }
}
