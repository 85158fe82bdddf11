/*
 * Maps SpeakerAgendaModel objects onto rows of a Realm table that has five string columns and is
 * keyed by agenda_speaker_id. a_2 resolves the column indices from the schema. Before a proxy is
 * constructed, copyOrUpdate or newProxyInstance puts the realm, row and column info into the
 * thread-local context, and O() reads that context once to bind the proxy. After that, every
 * getter and setter goes through proxyState to the row. copyOrUpdate searches by primary key and
 * then either rewrites the row it found through update or creates a new row through copy.
 * insertOrUpdate writes straight to the table through native calls, and createDetachedCopy works
 * the other way, building unmanaged copies.
 */
package io.realm;

import com.torritra.models.statecall.offline.SpeakerAgendaModel;

import io.realm.exceptions.RealmException;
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
 * Proxy that backs a SpeakerAgendaModel with a row in a Realm table; every getter and setter reads
 * or writes that row instead of the superclass fields.
 */
public class com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy extends SpeakerAgendaModel
    implements RealmObjectProxy, com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxyInterface {

    // Column indices of the SpeakerAgendaModel table.
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the primary-key column; copyOrUpdate and both insertOrUpdate forms search this
         * column to decide whether a row already exists.
         */
        long agendaSpeakerIdIndex;
        /**
         * This index and the three below address the nullable string columns that the setters,
         * copy, update and insertOrUpdate write.
         */
        long eventIdIndex;
        long organizerIdIndex;
        long agendaIdIndex;
        long speakerAssignIdIndex;
        long maxColumnIndex;

        /**
         * The five columns registered here must match the five properties declared in
         * createExpectedObjectSchemaInfo, and use the same names.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The count of 5 matches the five addColumnDetails calls below and the five properties
            // that createExpectedObjectSchemaInfo declares.
            super(5);
            // The lookup uses the name "SpeakerAgendaModel", the same name
            // createExpectedObjectSchemaInfo passes to its builder, so the two strings have to
            // stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SpeakerAgendaModel");
            // Both name arguments are the same string in each call, and the returned value is kept
            // as that column's index for the getters and setters.
            this.agendaSpeakerIdIndex = addColumnDetails("agenda_speaker_id", "agenda_speaker_id", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("event_id", "event_id", objectSchemaInfo);
            this.organizerIdIndex = addColumnDetails("organizer_id", "organizer_id", objectSchemaInfo);
            this.agendaIdIndex = addColumnDetails("agenda_id", "agenda_id", objectSchemaInfo);
            this.speakerAssignIdIndex = addColumnDetails("speaker_assign_id", "speaker_assign_id", objectSchemaInfo);
            // maxColumnIndex sizes the OsObjectBuilder in copy and update, so it has to cover
            // every column index listed above.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        // Copies all column indices from rawSrc into rawDst.
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to a_2, so this works only between two a_2 instances;
            // passing any other ColumnInfo subtype raises ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.agendaSpeakerIdIndex = src.agendaSpeakerIdIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.organizerIdIndex = src.organizerIdIndex;
            dst.agendaIdIndex = src.agendaIdIndex;
            dst.speakerAssignIdIndex = src.speakerAssignIdIndex;
            // maxColumnIndex is copied as well, so the destination sizes OsObjectBuilder exactly
            // as the source does.
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads; every caller of getExpectedObjectSchemaInfo gets this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set in O() from the thread-local context; every getter, setter, hashCode and equals reads
     * its column indices from here.
     */
    private a_2 columnInfo;
    /**
     * Stays null until O() runs, and O() uses that null test to decide whether it has bound the
     * proxy yet.
     */
    private ProxyState<SpeakerAgendaModel> proxyState;

    /**
     * proxyState is still null when this constructor runs, so the call depends on O() having been
     * run first to set it up.
     */
    com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy() {
        proxyState.p();
    }

    // Binds this proxy to the object context of the current thread, once.
    @Override
    public void O() {
        // Once proxyState is set, the context is never read again, so later calls cannot rebind
        // the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must have been filled by objectContext.set just before the
        // proxy is built, as copyOrUpdate and newProxyInstance do.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The context's column info is cast to a_2, so the context must have been set with this
        // class's column info, as copyOrUpdate and newProxyInstance do.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<SpeakerAgendaModel>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$agenda_speaker_id() {
        // Checks the realm before the row is read; every getter and setter does this check first.
        proxyState.f().f();
        // The value is read from the row on every call, never from the superclass field, so this
        // proxy keeps no copy of its own.
        return (java.lang.String) proxyState.g().P(columnInfo.agendaSpeakerIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$event_id() {
        proxyState.f().f();
        // Same read pattern as realmGet$agenda_speaker_id; only the column index differs, here
        // eventIdIndex.
        return (java.lang.String) proxyState.g().P(columnInfo.eventIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organizer_id() {
        proxyState.f().f();
        // Same read pattern again, using organizerIdIndex.
        return (java.lang.String) proxyState.g().P(columnInfo.organizerIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$agenda_id() {
        proxyState.f().f();
        // Same read pattern, using agendaIdIndex.
        return (java.lang.String) proxyState.g().P(columnInfo.agendaIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$speaker_assign_id() {
        proxyState.f().f();
        // Same read pattern, using speakerAssignIdIndex.
        return (java.lang.String) proxyState.g().P(columnInfo.speakerAssignIdIndex);
    }

    @Override
    public void realmSet$agenda_speaker_id(String value) {
        // While the object is still being built, a default value assigned to the primary key is
        // dropped, so the key stays the value given when the row was created.
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside creation the check runs first and then the exception is always thrown, even when
        // the value passed equals the key already stored.
        proxyState.f().f();
        // Primary Key
        throw new RealmException("Primary key field 'agenda_speaker_id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$event_id(String value) {
        if (proxyState.i()) {
            // During creation a default value is written only when the proxy accepts defaults;
            // otherwise it is ignored and the stored column value stays.
            if (!proxyState.d()) {
                return;
            }
            // The creation branch writes through row.c() with the row's own index and a trailing
            // true flag, and not through the row setters used after creation.
            final Row row = proxyState.g();
            if (value == null) {
                // The final true flag marks this write as a default value, unlike the false flag
                // used by insertOrUpdate.
                row.c().setNull(columnInfo.eventIdIndex, row.getIndex(), true);
            } else {
                row.c().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            // A null value clears the column rather than storing an empty string; the column is
            // declared nullable in the schema.
            proxyState.g().r(columnInfo.eventIdIndex);
            return;
        }
        // Reached only when the value is non-null and creation is over, so the plain row setter
        // stores the string as given.
        proxyState.g().setString(columnInfo.eventIdIndex, value);
    }

    @Override
    public void realmSet$organizer_id(String value) {
        // Same branching as realmSet$event_id: the value is ignored during creation unless
        // defaults are accepted, written with the default flag during creation, and written
        // normally afterwards, with null clearing the column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().setNull(columnInfo.organizerIdIndex, row.getIndex(), true);
            } else {
                row.c().setString(columnInfo.organizerIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.organizerIdIndex);
            return;
        }
        proxyState.g().setString(columnInfo.organizerIdIndex, value);
    }

    @Override
    public void realmSet$agenda_id(String value) {
        // Same three-way branching as realmSet$event_id, applied to agendaIdIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().setNull(columnInfo.agendaIdIndex, row.getIndex(), true);
            } else {
                row.c().setString(columnInfo.agendaIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.agendaIdIndex);
            return;
        }
        proxyState.g().setString(columnInfo.agendaIdIndex, value);
    }

    @Override
    public void realmSet$speaker_assign_id(String value) {
        // Same three-way branching as realmSet$event_id, applied to speakerAssignIdIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().setNull(columnInfo.speakerAssignIdIndex, row.getIndex(), true);
            } else {
                row.c().setString(columnInfo.speakerAssignIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.speakerAssignIdIndex);
            return;
        }
        proxyState.g().setString(columnInfo.speakerAssignIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five addPersistedProperty calls below and the column count that a_2
        // registers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SpeakerAgendaModel", 5, 0);
        // agenda_speaker_id is the primary key and is indexed; the other four string columns are
        // plain and nullable.
        builder.addPersistedProperty("agenda_speaker_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("event_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organizer_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("agenda_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("speaker_assign_id", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new a_2 is built on every call and reads its indices from the schema it is given, so
        // two schemas can give different indices.
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static SpeakerAgendaModel createDetachedCopy(SpeakerAgendaModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null object, so a caller can get null even when it
        // passed a real object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its detached copy, so a shared object is copied
        // only once.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SpeakerAgendaModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SpeakerAgendaModel();
            // The copy goes into the cache before its fields are filled, and it is stored with the
            // current depth so that later encounters can compare depths.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SpeakerAgendaModel)cachedObject.b;
            }
            unmanagedObject = (SpeakerAgendaModel) cachedObject.b;
            // Lowering the stored depth lets a later encounter at this depth or deeper reuse the
            // copy without refilling it.
            cachedObject.a = currentDepth;
        }
        // The copy is unmanaged, so this setter sets the plain field and does not hit the
        // primary-key exception of the proxy.
        unmanagedObject.realmSet$agenda_speaker_id(realmObject.realmGet$agenda_speaker_id());
        unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
        unmanagedObject.realmSet$organizer_id(realmObject.realmGet$organizer_id());
        unmanagedObject.realmSet$agenda_id(realmObject.realmGet$agenda_id());
        unmanagedObject.realmSet$speaker_assign_id(realmObject.realmGet$speaker_assign_id());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static SpeakerAgendaModel copyOrUpdate(Realm realm, a_2 columnInfo, SpeakerAgendaModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this same Realm is returned unchanged. One from a Realm on
        // another thread is rejected, and one from a different Realm on the same thread is copied.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.B().f() != null) {
                final BaseRealm otherRealm = proxy.B().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        // The context is fetched here but is set only when an existing row with the key is found
        // below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // A cache hit means this object was already copied during the current operation, so the
        // same managed instance is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SpeakerAgendaModel) cachedRealmObject;
        }

        // realmObject stays null unless a row with the key exists, and update is called only in
        // that case, so it never receives null from this method.
        SpeakerAgendaModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SpeakerAgendaModel.class);
            long pkColumnIndex = columnInfo.agendaSpeakerIdIndex;
            String value = object.realmGet$agenda_speaker_id();
            long rowIndex;
            // A null primary key is looked up as a null value, so at most one row can hold a null
            // key.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context has to be set before new com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy() so that O() picks up this row; the
                    // finally block clears it even if construction throws.
                    objectContext.set(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy();
                    // The proxy is cached under the input object before update runs, so if the
                    // same object appears again during this operation it gets this proxy back.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has the key, so this falls back to inserting a new row even when update
                // was requested.
                canUpdate = false;
            }
        }

        // update rewrites the row that was found, while copy creates a new row; copy still
        // receives the original update flag even after canUpdate was cleared.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static SpeakerAgendaModel copy(Realm realm, a_2 columnInfo, SpeakerAgendaModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache check as in copyOrUpdate, so calling copy directly with a filled cache still
        // returns the proxy already made for newObject.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SpeakerAgendaModel) cachedRealmObject;
        }

        Table table = realm.getTable(SpeakerAgendaModel.class);
        // Every column is added to the builder before the row is created in one step by
        // builder.D().
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // The primary key is passed with the other values; it is not set afterwards through the
        // setter, which would throw.
        builder.addString(columnInfo.agendaSpeakerIdIndex, newObject.realmGet$agenda_speaker_id());
        builder.addString(columnInfo.eventIdIndex, newObject.realmGet$event_id());
        builder.addString(columnInfo.organizerIdIndex, newObject.realmGet$organizer_id());
        builder.addString(columnInfo.agendaIdIndex, newObject.realmGet$agenda_id());
        builder.addString(columnInfo.speakerAssignIdIndex, newObject.realmGet$speaker_assign_id());

        // newProxyInstance wraps the Row returned by builder.D() and sets the thread-local context
        // only around the constructor call.
        com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy realmObject = newProxyInstance(realm, builder.D());
        // Caching under newObject makes later lookups in this operation reuse this proxy instead
        // of inserting a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, SpeakerAgendaModel object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
            return ((RealmObjectProxy)object).B().g().getIndex();
        }
        Table table = realm.getTable(SpeakerAgendaModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices are taken from the realm here, unlike copy and update, which use the a_2
        // their caller passes in.
        a_2 columnInfo = (a_2) realm.D().d(SpeakerAgendaModel.class);
        long pkColumnIndex = columnInfo.agendaSpeakerIdIndex;
        String primaryKeyValue = object.realmGet$agenda_speaker_id();
        long rowIndex;
        // Same null-key handling as copyOrUpdate, but done through the static native lookups on
        // the table pointer.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row has the key, so calling this again with the same
            // key overwrites that row rather than adding a new one.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache is filled before the columns are written, so later lookups in the same batch
        // find the row.
        cache.put(object, rowIndex);
        String realmGet$event_id = object.realmGet$event_id();
        if (realmGet$event_id != null) {
            // Writes with the default flag false, unlike the setters during creation; a null field
            // clears the stored value.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$event_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String realmGet$organizer_id = object.realmGet$organizer_id();
        if (realmGet$organizer_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizerIdIndex, rowIndex, realmGet$organizer_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizerIdIndex, rowIndex, false);
        }
        String realmGet$agenda_id = object.realmGet$agenda_id();
        if (realmGet$agenda_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, realmGet$agenda_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, false);
        }
        String realmGet$speaker_assign_id = object.realmGet$speaker_assign_id();
        if (realmGet$speaker_assign_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speakerAssignIdIndex, rowIndex, realmGet$speaker_assign_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speakerAssignIdIndex, rowIndex, false);
        }
        // The index returned is the row the values were written to, whether that row existed
        // already or was just created by createRowWithPrimaryKey.
        return rowIndex;
    }

    /**
     * Works like the single-object insertOrUpdate, but looks up the table and column info once for
     * the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SpeakerAgendaModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(SpeakerAgendaModel.class);
        long pkColumnIndex = columnInfo.agendaSpeakerIdIndex;
        SpeakerAgendaModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to SpeakerAgendaModel, so an iterator that yields any other
            // model type ends the loop with ClassCastException.
            object = (SpeakerAgendaModel) objects.next();
            // Objects handled earlier in this batch are skipped, so a duplicate in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this Realm is recorded with its own row index and not
            // rewritten, as in the single-object form.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
                cache.put(object, ((RealmObjectProxy)object).B().g().getIndex());
                continue;
            }
            String primaryKeyValue = object.realmGet$agenda_speaker_id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Row creation and the four column writes below match the single-object
            // insertOrUpdate, with the default flag false on every write.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$event_id = object.realmGet$event_id();
            if (realmGet$event_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$event_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
            }
            String realmGet$organizer_id = object.realmGet$organizer_id();
            if (realmGet$organizer_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizerIdIndex, rowIndex, realmGet$organizer_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizerIdIndex, rowIndex, false);
            }
            String realmGet$agenda_id = object.realmGet$agenda_id();
            if (realmGet$agenda_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, realmGet$agenda_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.agendaIdIndex, rowIndex, false);
            }
            String realmGet$speaker_assign_id = object.realmGet$speaker_assign_id();
            if (realmGet$speaker_assign_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.speakerAssignIdIndex, rowIndex, realmGet$speaker_assign_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speakerAssignIdIndex, rowIndex, false);
            }
        }
    }

    // Wraps the given row in a new proxy bound to the realm's column info.
    private static com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The shared thread-local context has to be set before the constructor runs and cleared
        // right after it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The false argument and the empty list are the same values copyOrUpdate passes, but here
        // the column info is fetched from the realm rather than handed in.
        objectContext.set(realm, row, realm.D().d(SpeakerAgendaModel.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy proxy = new com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    @SuppressWarnings("cast")
    static SpeakerAgendaModel update(Realm realm, a_2 columnInfo, SpeakerAgendaModel realmObject, SpeakerAgendaModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes all columns of newObject into the existing row through builder.E(); realmObject
        // already points at that row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SpeakerAgendaModel.class), columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.agendaSpeakerIdIndex, newObject.realmGet$agenda_speaker_id());
        builder.addString(columnInfo.eventIdIndex, newObject.realmGet$event_id());
        builder.addString(columnInfo.organizerIdIndex, newObject.realmGet$organizer_id());
        builder.addString(columnInfo.agendaIdIndex, newObject.realmGet$agenda_id());
        builder.addString(columnInfo.speakerAssignIdIndex, newObject.realmGet$speaker_assign_id());

        builder.E();
        // The proxy returned is the one the caller already built for this row; update creates no
        // new proxy.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints as "Invalid object" and does not read any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row with key k1 and all other columns null prints as SpeakerAgendaModel =
        // proxy[{agenda_speaker_id:k1},{event_id:null},{organizer_id:null},{agenda_id:null},{speaker_assign_id:null}].
        StringBuilder stringBuilder = new StringBuilder("SpeakerAgendaModel = proxy[");
        stringBuilder.append("{agenda_speaker_id:");
        // Each getter is called twice, once for the null test and once for the append, and a null
        // column is written as the text null.
        stringBuilder.append(realmGet$agenda_speaker_id() != null ? realmGet$agenda_speaker_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_id:");
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizer_id:");
        stringBuilder.append(realmGet$organizer_id() != null ? realmGet$organizer_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agenda_id:");
        stringBuilder.append(realmGet$agenda_id() != null ? realmGet$agenda_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speaker_assign_id:");
        stringBuilder.append(realmGet$speaker_assign_id() != null ? realmGet$speaker_assign_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the state of this proxy.
    @Override
    public ProxyState<?> B() {
        // Returns null if O() has not yet run on this proxy, because proxyState is assigned only
        // there.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hash uses the realm path, table name and row index, so two proxies on the same row hash
        // the same whatever their field values.
        String realmName = proxyState.f().C();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        // The hash starts at 17 and is multiplied by 31 before each part is added, so the order of
        // path, table name and row index matters, and a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its upper and lower halves. For
        // example, 5 maps to 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy can be equal; an unmanaged SpeakerAgendaModel with the same values is
        // not.
        if (o == null || com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy aSpeakerAgendaModel = (com_torritra_models_statecall_offline_SpeakerAgendaModelRealmProxy)o;

        // A null path counts as equal only to another null path, and the table names below are
        // compared the same way.
        String path = proxyState.f().C();
        String otherPath = aSpeakerAgendaModel.proxyState.f().C();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aSpeakerAgendaModel.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is identity of the row (same realm path, table and index), not equality of the
        // field values.
        if (proxyState.g().getIndex() != aSpeakerAgendaModel.proxyState.g().getIndex()) return false;

        return true;
    }
}
