/*
 * Maps the AgendaList model onto a Realm table with four nullable string columns and one link list
 * to Agenda. a_2 resolves the column indices from a schema, and each proxy instance reads and
 * writes its bound row through those indices. The proxy's column info, ProxyState and row come
 * from the thread-local object context, which d0 fills immediately before construction and clears
 * right after. W and V copy an object into a Realm and return a proxy, b0 and c0 write rows
 * directly and report row indices through a cache, and Y builds a detached copy cut off at a given
 * depth. The schema d is built once by Z and shared by every instance.
 */
package io.realm;

import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.AgendaList;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for AgendaList. Every accessor reads or writes the bound row through the
 * ProxyState b.
 */
public class com_torritra_models_statecall_offline_AgendaListRealmProxy extends AgendaList
        implements RealmObjectProxy, com_torritra_models_statecall_offline_AgendaListRealmProxyInterface {

    /**
     * Column indices of AgendaList in one schema. copy must carry every field across, or refreshed
     * column info keeps stale indices.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * f, g, h, i and j hold the indices of agenda_track_id, trackName, event_id, organiser_id
         * and the agenda link list, in that order, as assigned by the constructor. Every accessor
         * and insert path reads them.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        // highest column index of the table, handed to OsObjectBuilder
        long e;

        /**
         * Each index is looked up by property name in the AgendaList object schema, and the same
         * name is passed as both the field name and the column name.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // This is 5 because the class has five persisted columns. The count must change
            // together with the addColumnDetails calls below and the builder in Z.
            super(5);
            // The name looked up here must match the table name given to the builder in Z, or the
            // schema lookup does not find this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AgendaList");
            this.f = addColumnDetails("agenda_track_id", "agenda_track_id", objectSchemaInfo);
            this.g = addColumnDetails("trackName", "trackName", objectSchemaInfo);
            this.h = addColumnDetails("event_id", "event_id", objectSchemaInfo);
            this.i = addColumnDetails("organiser_id", "organiser_id", objectSchemaInfo);
            this.j = addColumnDetails("agenda", "agenda", objectSchemaInfo);
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances, because the casts throw ClassCastException for
            // any other ColumnInfo type.
            final com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2 src = (com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2) rawSrc;
            final com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2 dst = (com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads and shared by all instances. a0 hands this same object out,
     * and Z is never called again.
     */
    private static final OsObjectSchemaInfo d = Z();
    /**
     * Column indices taken from the object context in injectObjectContext. The accessors use them
     * for every read and write.
     */
    private com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2 a;
    /**
     * Stays null until injectObjectContext runs. A non-null value is what makes later calls to
     * that method return early.
     */
    private ProxyState<AgendaList> b;
    /**
     * Lazily created wrapper around the agenda link list. Once set, realmGet$agenda returns this
     * same instance.
     */
    private RealmList<Agenda> c;

    /**
     * The ProxyState must be set up by injectObjectContext before this body runs. d0 arranges that
     * through the thread-local object context, and a plain new com_torritra_models_statecall_offline_AgendaListRealmProxy() without it fails on b.
     */
    com_torritra_models_statecall_offline_AgendaListRealmProxy() {
        // Marks construction as done. From here on, setters take the checked path that validates
        // the Realm instead of the default-value path.
        b.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // The early return keeps the first binding, so a repeated call never moves the proxy to
        // another row.
        if (this.b != null) {
            return;
        }
        // The context is thread-local, so only the thread that just filled it in d0 sees this
        // realm, row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        // The cast assumes the context carries AgendaList column info. d0 supplies exactly that
        // from the schema.
        this.a = (com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2) context.getColumnInfo();
        this.b = new ProxyState<AgendaList>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // The accept-default flag and the exclude set are what the under-construction branches of
        // the setters consult.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$agenda_track_id() {
        // Every getter checks that the Realm is still valid before touching the row, so reads on a
        // closed Realm fail here rather than in the row access.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    public void realmSet$agenda_track_id(String value) {
        // While the proxy is being built, a write only happens if default values are accepted. It
        // goes straight through the Table with the default flag set to true. After construction,
        // the Realm must be valid before the row is changed.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.f, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.f, row.getIndex(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.f);
            } else {
                b.getRow$realm().setString(a.f, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trackName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.g);
    }

    /**
     * Same two-path flow as realmSet$agenda_track_id, applied to column g.
     */
    public void realmSet$trackName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.g, row.getIndex(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.g);
            } else {
                b.getRow$realm().setString(a.g, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$event_id() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    /**
     * Same two-path flow as realmSet$agenda_track_id, applied to column h.
     */
    public void realmSet$event_id(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.h, row.getIndex(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.h);
            } else {
                b.getRow$realm().setString(a.h, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$organiser_id() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.i);
    }

    /**
     * Same two-path flow as realmSet$agenda_track_id, applied to column i.
     */
    public void realmSet$organiser_id(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.i, row.getIndex(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.i);
            } else {
                b.getRow$realm().setString(a.i, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.torritra.models.statecall.offline.Agenda> realmGet$agenda() {
        // Validity is checked even when the cached list is returned, so a closed Realm fails here
        // on every call.
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The OsList is fetched only on first use. The RealmList built over it reads the row's
            // links directly.
            OsList osList = b.getRow$realm().getModelList(a.j);
            c = new RealmList<com.torritra.models.statecall.offline.Agenda>(com.torritra.models.statecall.offline.Agenda.class, osList, b.getRealm$realm());
            return c;
        }
    }

    /**
     * Replaces the links in the agenda column with the items of value. Every item must end up as a
     * proxy managed by this Realm, because its row index is what gets stored.
     */
    public void realmSet$agenda(RealmList<com.torritra.models.statecall.offline.Agenda> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude set is left untouched while the object is being
            // constructed, so a partial copy keeps the list already stored.
            if (b.getExcludeFields$realm().contains("agenda")) {
                return;
            }
            // An unmanaged list is rebuilt item by item, because the row can only link to managed
            // objects. Unmanaged Agenda items are copied into the Realm first, and null items are
            // kept in place.
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy's realm is a Realm, because copyToRealm is only
                // called through that type.
                Realm realm = (Realm) b.getRealm$realm();
                RealmList<com.torritra.models.statecall.offline.Agenda> list = new RealmList<com.torritra.models.statecall.offline.Agenda>();
                for (com.torritra.models.statecall.offline.Agenda agendaItem : value) {
                    if (agendaItem != null && !RealmObject.isManaged(agendaItem)) {
                        agendaItem = realm.copyToRealm(agendaItem);
                    }
                    list.add(agendaItem);
                }
                value = list;
            }
        }

        // Unlike the string setters, the under-construction path falls through to this point too,
        // so both paths write links through the same OsList code.
        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.j);
        // When the new list has the same length as the stored one, links are overwritten in place
        // with setRow instead of clearing and re-adding. For example, 3 items over 3 stored links
        // gives three setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.torritra.models.statecall.offline.Agenda linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row index is read. The following
                // cast then requires the item to be a RealmObjectProxy.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The length differs or value is null. For example, 2 items over 3 stored links gives
            // one removeAll and then two addRow calls.
            osList.removeAll();
            // A null value therefore leaves the stored list empty rather than unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.torritra.models.statecall.offline.Agenda linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo Z() {
        // The arguments are 5 persisted properties and 0 computed properties. All four strings are
        // optional, not primary keys and not indexed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AgendaList", 5, 0);
        builder.addPersistedProperty("agenda_track_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trackName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("event_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organiser_id", RealmFieldType.STRING, false, false, false);
        // The link list targets the Agenda table, which must exist in the same schema.
        builder.addPersistedLinkProperty("agenda", RealmFieldType.LIST, "Agenda");
        return builder.build();
    }

    /**
     * Returns the shared schema built by Z, without rebuilding it.
     */
    public static OsObjectSchemaInfo a0() {
        return d;
    }

    /**
     * Creates fresh column info for the given schema. Each call resolves the indices again.
     */
    public static com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2 X(OsSchemaInfo schemaInfo) {
        return new com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2(schemaInfo);
    }

    /**
     * Entry point for copying an AgendaList into realm. It checks, in order, for a managed object
     * from the same file, then a cached copy, and otherwise delegates to V.
     */
    public static com.torritra.models.statecall.offline.AgendaList W(Realm realm, com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2 columnInfo, com.torritra.models.statecall.offline.AgendaList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed by a Realm on another thread is rejected. One managed
        // by the same file is returned as it is, with no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // rejected even when both instances open the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Objects already copied during this operation come from the cache, so shared references
        // stay shared in the target.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.torritra.models.statecall.offline.AgendaList) cachedRealmObject;
        } else {
            // The cache is passed on unchanged, so all copies made during one operation share it.
            return V(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row with the four string fields through OsObjectBuilder, wraps it in a proxy
     * through d0, caches it, and then fills the agenda list item by item.
     */
    public static com.torritra.models.statecall.offline.AgendaList V(Realm realm, com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2 columnInfo, com.torritra.models.statecall.offline.AgendaList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here, so callers that reach V directly also reuse an existing
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.torritra.models.statecall.offline.AgendaList) cachedRealmObject;
        } else {
            // The cast requires newObject to implement the proxy interface, because all field
            // reads go through that interface.
            com_torritra_models_statecall_offline_AgendaListRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) newObject;

            Table table = realm.getTable(com.torritra.models.statecall.offline.AgendaList.class);
            // columnInfo.e, the highest column index, sizes the builder, and flags are passed
            // through to it.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

            builder.addString(columnInfo.f, realmObjectSource.realmGet$agenda_track_id());
            builder.addString(columnInfo.g, realmObjectSource.realmGet$trackName());
            builder.addString(columnInfo.h, realmObjectSource.realmGet$event_id());
            builder.addString(columnInfo.i, realmObjectSource.realmGet$organiser_id());

            // The copy is cached before the agenda list is walked, so a cycle that leads back to
            // newObject reuses this copy instead of recursing without end.
            com_torritra_models_statecall_offline_AgendaListRealmProxy realmObjectCopy = d0(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            // When the source list is null, the new object's list is left as created and is not
            // cleared.
            RealmList<com.torritra.models.statecall.offline.Agenda> agendaList = realmObjectSource.realmGet$agenda();
            if (agendaList != null) {
                RealmList<com.torritra.models.statecall.offline.Agenda> agendaRealmList = realmObjectCopy.realmGet$agenda();
                // The stored list is cleared first, so a fresh object's links follow the source
                // order exactly.
                agendaRealmList.clear();
                for (int i = 0; i < agendaList.size(); i++) {
                    com.torritra.models.statecall.offline.Agenda agendaItem = agendaList.get(i);
                    // Items already copied in this operation are linked to their existing copy.
                    // For example, a source list [x, x] copies x once and adds the same copy
                    // twice.
                    com.torritra.models.statecall.offline.Agenda cacheagenda = (com.torritra.models.statecall.offline.Agenda) cache.get(agendaItem);
                    if (cacheagenda != null) {
                        agendaRealmList.add(cacheagenda);
                    } else {
                        // Uncached items are copied through the Agenda proxy's W with Agenda
                        // column info from the schema, and they share this cache, update and
                        // flags.
                        agendaRealmList.add(com_torritra_models_statecall_offline_AgendaRealmProxy.W(realm, (com_torritra_models_statecall_offline_AgendaRealmProxy.a_2) realm.getSchema().getColumnInfo(com.torritra.models.statecall.offline.Agenda.class), agendaItem, update, cache, flags));
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Binds a new proxy to an existing row by way of the thread-local object context. It is used
     * by V after the builder creates the row.
     */
    private static com_torritra_models_statecall_offline_AgendaListRealmProxy d0(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled with no excluded fields and without accepting defaults. It is
        // cleared right after construction, so later proxies on this thread never pick up this
        // row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.torritra.models.statecall.offline.AgendaList.class), false, Collections.<String>emptyList());
        // Construction reads the context filled just above, so this line must stay between set and
        // clear.
        com_torritra_models_statecall_offline_AgendaListRealmProxy obj = new com_torritra_models_statecall_offline_AgendaListRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object as a new row without building a proxy and returns its row index. Links to
     * Agenda items are resolved through the same index cache.
     */
    public static long b0(Realm realm, com.torritra.models.statecall.offline.AgendaList object, Map<RealmModel,Long> cache) {
        // A proxy already stored in this Realm file is not inserted again, and its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.torritra.models.statecall.offline.AgendaList.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2 columnInfo = (com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2) realm.getSchema().getColumnInfo(com.torritra.models.statecall.offline.AgendaList.class);
        // The row is created with no field values. The string columns are written one by one
        // below.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the fields and links are written, so recursive inserts
        // that reach this object again link to this row instead of creating a duplicate.
        cache.put(object, rowIndex);
        // Each string column gets either the value or an explicit null. The false flag marks the
        // write as a normal value, not a default.
        String realmGet$agenda_track_id = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$agenda_track_id();
        if (realmGet$agenda_track_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$agenda_track_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$trackName = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$trackName();
        if (realmGet$trackName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$trackName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$event_id = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$event_id();
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$event_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$organiser_id = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$organiser_id();
        if (realmGet$organiser_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$organiser_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        // The link list of a newly created row is normally empty. The size check still chooses
        // between setRow in place and removeAll followed by addRow.
        OsList agendaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
        RealmList<com.torritra.models.statecall.offline.Agenda> agendaList = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$agenda();
        if (agendaList != null && agendaList.size() == agendaOsList.size()) {
            int objectCount = agendaList.size();
            for (int i = 0; i < objectCount; i++) {
                com.torritra.models.statecall.offline.Agenda agendaItem = agendaList.get(i);
                // An item is inserted only when it is not yet in the cache. For example, [x, x]
                // inserts x once through the Agenda b0 and links its row index twice.
                Long cacheItemIndexagenda = cache.get(agendaItem);
                if (cacheItemIndexagenda == null) {
                    cacheItemIndexagenda = com_torritra_models_statecall_offline_AgendaRealmProxy.b0(realm, agendaItem, cache);
                }
                agendaOsList.setRow(i, cacheItemIndexagenda);
            }
        } else {
            agendaOsList.removeAll();
            // A null source list leaves the link list empty after removeAll.
            if (agendaList != null) {
                for (com.torritra.models.statecall.offline.Agenda agendaItem : agendaList) {
                    Long cacheItemIndexagenda = cache.get(agendaItem);
                    if (cacheItemIndexagenda == null) {
                        cacheItemIndexagenda = com_torritra_models_statecall_offline_AgendaRealmProxy.b0(realm, agendaItem, cache);
                    }
                    agendaOsList.addRow(cacheItemIndexagenda);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of b0 for a mixed iterator. It returns nothing, so row indices are reported only
     * through cache.
     */
    @SuppressWarnings("cast")
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are looked up once and reused for every object
        // in the iterator.
        Table table = realm.getTable(com.torritra.models.statecall.offline.AgendaList.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2 columnInfo = (com_torritra_models_statecall_offline_AgendaListRealmProxy.a_2) realm.getSchema().getColumnInfo(com.torritra.models.statecall.offline.AgendaList.class);
        com.torritra.models.statecall.offline.AgendaList object = null;
        while (objects.hasNext()) {
            // Every element must be an AgendaList, because the cast throws ClassCastException
            // otherwise.
            object = (com.torritra.models.statecall.offline.AgendaList) objects.next();
            // An object already in the cache, for example one inserted by an earlier recursive
            // call, is skipped. Same-file proxies are cached under their own row index and not
            // copied.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new row is cached before its fields and links are written, for the same
                // cycle reason as in b0.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$agenda_track_id = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$agenda_track_id();
                if (realmGet$agenda_track_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$agenda_track_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$trackName = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$trackName();
                if (realmGet$trackName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$trackName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$event_id = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$event_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$organiser_id = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$organiser_id();
                if (realmGet$organiser_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$organiser_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }

                // Links are written the same way as in b0, including recursive inserts of uncached
                // Agenda items through the Agenda b0.
                OsList agendaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
                RealmList<com.torritra.models.statecall.offline.Agenda> agendaList = ((com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) object).realmGet$agenda();
                if (agendaList != null && agendaList.size() == agendaOsList.size()) {
                    int objectCount = agendaList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.torritra.models.statecall.offline.Agenda agendaItem = agendaList.get(i);
                        Long cacheItemIndexagenda = cache.get(agendaItem);
                        if (cacheItemIndexagenda == null) {
                            cacheItemIndexagenda = com_torritra_models_statecall_offline_AgendaRealmProxy.b0(realm, agendaItem, cache);
                        }
                        agendaOsList.setRow(i, cacheItemIndexagenda);
                    }
                } else {
                    agendaOsList.removeAll();
                    if (agendaList != null) {
                        for (com.torritra.models.statecall.offline.Agenda agendaItem : agendaList) {
                            Long cacheItemIndexagenda = cache.get(agendaItem);
                            if (cacheItemIndexagenda == null) {
                                cacheItemIndexagenda = com_torritra_models_statecall_offline_AgendaRealmProxy.b0(realm, agendaItem, cache);
                            }
                            agendaOsList.addRow(cacheItemIndexagenda);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a detached copy of realmObject, where currentDepth counts link hops from the root and
     * maxDepth caps how far links are followed. With maxDepth 0, the copy holds the four strings
     * and a null agenda.
     */
    public static com.torritra.models.statecall.offline.AgendaList Y(com.torritra.models.statecall.offline.AgendaList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Anything deeper than maxDepth, or a null object, becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.torritra.models.statecall.offline.AgendaList unmanagedObject;
        // The new object is cached before its fields are filled, so a cycle that comes back to
        // realmObject returns this object.
        if (cachedObject == null) {
            unmanagedObject = new com.torritra.models.statecall.offline.AgendaList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.torritra.models.statecall.offline.AgendaList) cachedObject.object;
            }
            unmanagedObject = (com.torritra.models.statecall.offline.AgendaList) cachedObject.object;
            // Seen before at a deeper level, the same object is refilled from this shallower
            // depth. For example, an object first met at depth 2 and later at depth 1 is rewritten
            // with lists reaching one level further.
            cachedObject.minDepth = currentDepth;
        }
        com_torritra_models_statecall_offline_AgendaListRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_offline_AgendaListRealmProxyInterface realmSource = (com_torritra_models_statecall_offline_AgendaListRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$agenda_track_id(realmSource.realmGet$agenda_track_id());
        unmanagedCopy.realmSet$trackName(realmSource.realmGet$trackName());
        unmanagedCopy.realmSet$event_id(realmSource.realmGet$event_id());
        unmanagedCopy.realmSet$organiser_id(realmSource.realmGet$organiser_id());

        // Deep copy of agenda
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so callers can
            // tell a cut-off list from an empty one.
            unmanagedCopy.realmSet$agenda(null);
        } else {
            RealmList<com.torritra.models.statecall.offline.Agenda> managedagendaList = realmSource.realmGet$agenda();
            RealmList<com.torritra.models.statecall.offline.Agenda> unmanagedagendaList = new RealmList<com.torritra.models.statecall.offline.Agenda>();
            // The empty list is attached before it is filled, so nested calls that reach this
            // object through the cache see the same list.
            unmanagedCopy.realmSet$agenda(unmanagedagendaList);
            // Each Agenda item is copied one level deeper with the same cache, so shared items
            // stay shared in the detached graph.
            int nextDepth = currentDepth + 1;
            int size = managedagendaList.size();
            for (int i = 0; i < size; i++) {
                com.torritra.models.statecall.offline.Agenda item = com_torritra_models_statecall_offline_AgendaRealmProxy.Y(managedagendaList.get(i), nextDepth, maxDepth, cache);
                unmanagedagendaList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading fields of a deleted or closed object would fail, so a fixed string is returned
        // instead.
        if (!RealmObject.isValid(this)) {
            // The validity check comes first, so no accessor runs on a deleted object.
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AgendaList = proxy[");
        stringBuilder.append("{agenda_track_id:");
        // A null field prints as the text null, and each field is wrapped in braces.
        stringBuilder.append(realmGet$agenda_track_id() != null ? realmGet$agenda_track_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackName:");
        stringBuilder.append(realmGet$trackName() != null ? realmGet$trackName() : "null");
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
        stringBuilder.append("{agenda:");
        // Only the list length is printed, as in RealmList<Agenda>[3], and the items themselves
        // are not shown.
        stringBuilder.append("RealmList<Agenda>[").append(realmGet$agenda().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, the table name and the row index, never on
        // field values, so it changes if the row index changes.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        // Starting at 17, each part is mixed in as 31 times the running result plus its hash. A
        // null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR with its upper half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Equality is identity by Realm path, table name and row index, not by field values. It
        // agrees with hashCode.
        if (com_torritra_models_statecall_offline_AgendaListRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_offline_AgendaListRealmProxy aAgendaList = (com_torritra_models_statecall_offline_AgendaListRealmProxy)o;

        // The paths are compared null-safely, so two proxies with null paths count as equal on
        // this step.
        String path = b.getRealm$realm().getPath();
        String otherPath = aAgendaList.b.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aAgendaList.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last. Two proxies over the same row of the same table and file
        // are equal even when they are different objects.
        if (b.getRow$realm().getIndex() != aAgendaList.b.getRow$realm().getIndex()) return false;

        return true;
    }

}
