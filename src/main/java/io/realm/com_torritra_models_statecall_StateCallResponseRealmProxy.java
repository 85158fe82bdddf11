/*
 * Binds StateCallResponse objects to rows of the "StateCallResponse" table: every field read and
 * write goes straight to the bound row, using the column keys held in a_2, which is built from the
 * static schema d. W is the entry point for copying an object in. It returns an object already
 * managed here, updates the row with the same primekey through e0, or inserts a new row through V.
 * b0 and c0 write one object or a batch directly into the native table and return row indices,
 * while Y copies a managed object out to an unmanaged one down to a given depth. A proxy must be
 * constructed while BaseRealm.objectContext holds a realm, a row and column info, as d0 and W
 * arrange, because realm$injectObjectContext reads that context. Linked Data objects go through
 * o1's matching methods, sharing the same cache so each object is handled once per operation.
 */
package io.realm;

import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;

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
 * A managed view of one row. It overrides every accessor so that reads and writes hit the row
 * rather than Java fields, and its equality is defined by that row.
 */
public class com_torritra_models_statecall_StateCallResponseRealmProxy extends StateCallResponse implements RealmObjectProxy, com_torritra_models_statecall_StateCallResponseRealmProxyInterface {

    /**
     * Column keys for one Realm's StateCallResponse table, looked up by property name in that
     * Realm's schema so that accessors never hard-code column positions.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * f through o hold the keys for primekey, status, data, message, flag, title, buttonTitle,
         * link, eventLastUpdatedAt and is_moderated, in that order, as assigned in the
         * constructor.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        // passed to OsObjectBuilder
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // The capacity 10 must match the number of addColumnDetails calls below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StateCallResponse");
            this.f = addColumnDetails("primekey", "primekey", objectSchemaInfo);
            this.g = addColumnDetails("status", "status", objectSchemaInfo);
            this.h = addColumnDetails("data", "data", objectSchemaInfo);
            this.i = addColumnDetails("message", "message", objectSchemaInfo);
            this.j = addColumnDetails("flag", "flag", objectSchemaInfo);
            this.k = addColumnDetails("title", "title", objectSchemaInfo);
            this.l = addColumnDetails("buttonTitle", "buttonTitle", objectSchemaInfo);
            this.m = addColumnDetails("link", "link", objectSchemaInfo);
            this.n = addColumnDetails("eventLastUpdatedAt", "eventLastUpdatedAt", objectSchemaInfo);
            this.o = addColumnDetails("is_moderated", "is_moderated", objectSchemaInfo);
            // The value from c() is the one passed to OsObjectBuilder.
            this.e = objectSchemaInfo.c();
        }

        /**
         * Overwrites every key of the destination with the source's keys, so an existing info
         * object can be refreshed in place. A key added to a_2 must also be copied here, or the
         * destination keeps a stale value.
         */
        @SuppressWarnings("UnusedLocalVariable")
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final com_torritra_models_statecall_StateCallResponseRealmProxy.a_2 src = (com_torritra_models_statecall_StateCallResponseRealmProxy.a_2) rawSrc;
            final com_torritra_models_statecall_StateCallResponseRealmProxy.a_2 dst = (com_torritra_models_statecall_StateCallResponseRealmProxy.a_2) rawDst;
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
            dst.e = src.e;
        }
    }

    /**
     * Built once at class load by Z and shared by every instance; a0 hands it out.
     */
    private static final OsObjectSchemaInfo d = Z();
    /**
     * Column keys taken from the object context during injection. Every accessor indexes the row
     * with them.
     */
    private com_torritra_models_statecall_StateCallResponseRealmProxy.a_2 b;
    /**
     * Holds this object's Realm, row, default-value flag and exclude list. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<StateCallResponse> c;

    /**
     * The proxy state is created by realm$injectObjectContext, which must have run before this
     * body; callers set the thread-local object context around construction.
     */
    com_torritra_models_statecall_StateCallResponseRealmProxy() {
        // Ends the under-construction window. From here on, setters skip the default-value
        // handling and write through the managed path, which checks the Realm first.
        c.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default flag and exclude list from the thread-local context into a
     * new ProxyState. The null check makes a second call a no-op, so an already bound proxy is
     * never rebound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because d0 and W fill the context with column info built for this class.
        this.b = (com_torritra_models_statecall_StateCallResponseRealmProxy.a_2) context.getColumnInfo();
        this.c = new ProxyState<StateCallResponse>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primekey() {
        // Every getter first calls checkIfValid, which throws if the Realm is closed or used from
        // another thread. Only then does it read the column, and a null column value comes back as
        // null.
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.f);
    }

    @Override
    public void realmSet$primekey(String value) {
        // During construction the primary key was already set when the row was created, so any
        // value assigned here is dropped.
        if (c.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw, so on a closed Realm the caller sees the
        // validity error rather than the key error.
        c.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new RealmException("Primary key field 'primekey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.g);
    }

    /**
     * Nullable string setter. While under construction it writes through the table, with the final
     * true marking the write as a default; afterwards it writes through the row with no such flag.
     * In both paths, null is stored as a real null.
     */
    @Override
    public void realmSet$status(String value) {
        if (c.isUnderConstruction()) {
            // While under construction, field defaults are written only when the context accepts
            // them; otherwise the row keeps the values it was created with.
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.g, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.g);
            return;
        }
        c.getRow$realm().setString(b.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Data realmGet$data() {
        // Returns null for an empty link. Otherwise it asks the Realm for a Data object bound to
        // the linked row index, with no excluded fields.
        c.getRealm$realm().checkIfValid();
        if (c.getRow$realm().isNullLink(b.h)) {
            return null;
        }
        return c.getRealm$realm().get(Data.class, c.getRow$realm().getLink(b.h), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$data(Data value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list keep their existing link during construction.
            if (c.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged Data is copied into the Realm first, because a link can only point to a
            // managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.getRealm$realm()).copyToRealm(value);
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.nullifyLink(b.h);
                return;
            }
            // Throws if the linked object is not a valid managed object from this same Realm.
            c.checkValidObject(value);
            // The link is stored as the target's row index in this Realm's Data table.
            row.getTable().setLink(b.h, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Outside construction, a null value only clears the link; the Data row it pointed at
        // stays in its table.
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().nullifyLink(b.h);
            return;
        }
        // Unlike the construction path, an unmanaged Data is not copied in here, so
        // checkValidObject rejects it.
        c.checkValidObject(value);
        c.getRow$realm().setLink(b.h, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.i);
    }

    /**
     * Same two-path pattern as realmSet$status, applied to the message column i.
     */
    @Override
    public void realmSet$message(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.i, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.i, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.i);
            return;
        }
        c.getRow$realm().setString(b.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$flag() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.j);
    }

    /**
     * Same pattern again, on column j. Passing null stores null rather than skipping the write, so
     * it clears an existing flag.
     */
    @Override
    public void realmSet$flag(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.j, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.j, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.j);
            return;
        }
        c.getRow$realm().setString(b.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.k);
    }

    @Override
    public void realmSet$title(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.k, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.k, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.k);
            return;
        }
        c.getRow$realm().setString(b.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$buttonTitle() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.l);
    }

    @Override
    public void realmSet$buttonTitle(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.l, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.l, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.l);
            return;
        }
        c.getRow$realm().setString(b.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$link() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.m);
    }

    /**
     * The link column m is a plain string, unrelated to the Data link column h.
     */
    @Override
    public void realmSet$link(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.m, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.m, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.m);
            return;
        }
        c.getRow$realm().setString(b.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventLastUpdatedAt() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.n);
    }

    /**
     * eventLastUpdatedAt is stored as text, and no format is checked on either path.
     */
    @Override
    public void realmSet$eventLastUpdatedAt(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.n, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.n, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.n);
            return;
        }
        c.getRow$realm().setString(b.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$is_moderated() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.o);
    }

    /**
     * Last of the string setters; it writes column o. Each of these setters touches only its own
     * column.
     */
    @Override
    public void realmSet$is_moderated(String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.o, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.o, row.getIndex(), value, true);
            return;
        }
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.o);
            return;
        }
        c.getRow$realm().setString(b.o, value);
    }

    private static OsObjectSchemaInfo Z() {
        // The count 10 must match the persisted properties added below, and the 0 means there are
        // no computed properties. In the primekey entry, the first true marks the primary key and
        // the second marks it indexed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StateCallResponse", 10, 0);
        // The primary key column is a nullable STRING, which is why null keys are looked up with
        // findFirstNull elsewhere in this class.
        builder.addPersistedProperty("primekey", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        // The link property takes no nullable flags. Its target name "Data" must match the Data
        // class's schema name.
        builder.addPersistedLinkProperty("data", RealmFieldType.OBJECT, "Data");
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("flag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("buttonTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventLastUpdatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_moderated", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built by Z, the same instance on every call.
     */
    public static OsObjectSchemaInfo a0() {
        return d;
    }

    /**
     * Builds fresh column keys for the given schema, so the keys always come from that Realm's own
     * file.
     */
    public static com_torritra_models_statecall_StateCallResponseRealmProxy.a_2 X(OsSchemaInfo schemaInfo) {
        return new com_torritra_models_statecall_StateCallResponseRealmProxy.a_2(schemaInfo);
    }

    // Creates a new managed row holding the values of the given object.
    public static StateCallResponse V(Realm realm, com_torritra_models_statecall_StateCallResponseRealmProxy.a_2 columnInfo, StateCallResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its existing copy, so two references
        // to one object still point to one row afterwards.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StateCallResponse) cachedRealmObject;
        }

        Table table = realm.getTable(StateCallResponse.class);
        // columnInfo.e and the caller's import flags go to the builder; the flags govern how it
        // writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // The link column h is not set here; links are filled in after the row exists, so that
        // linked objects can refer back to this one through the cache.
        builder.addString(columnInfo.f, newObject.realmGet$primekey());
        builder.addString(columnInfo.g, newObject.realmGet$status());
        builder.addString(columnInfo.i, newObject.realmGet$message());
        builder.addString(columnInfo.j, newObject.realmGet$flag());
        builder.addString(columnInfo.k, newObject.realmGet$title());
        builder.addString(columnInfo.l, newObject.realmGet$buttonTitle());
        builder.addString(columnInfo.m, newObject.realmGet$link());
        builder.addString(columnInfo.n, newObject.realmGet$eventLastUpdatedAt());
        builder.addString(columnInfo.o, newObject.realmGet$is_moderated());

        // createNewObject inserts the row with every collected column in one step, and d0 then
        // wraps that row in a proxy.
        com_torritra_models_statecall_StateCallResponseRealmProxy managedCopy = d0(realm, builder.createNewObject());
        // The copy is cached before the link is followed, so a cycle leading back to this object
        // reuses the copy instead of recursing forever.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm objects
        Data dataObj = newObject.realmGet$data();
        if (dataObj == null) {
            // The proxy from d0 is past construction, so these link setters take the managed path
            // and need a managed Data.
            managedCopy.realmSet$data(null);
        } else {
            Data cacheData = (Data) cache.get(dataObj);
            if (cacheData != null) {
                managedCopy.realmSet$data(cacheData);
            } else {
                // A Data not yet seen is sent to o1.W with the same update flag and cache, and the
                // managed object it returns is linked.
                managedCopy.realmSet$data(o1.W(realm, (o1.a_2) realm.getSchema().getColumnInfo(Data.class), dataObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    // Returns the object itself if it is already managed by this Realm, otherwise updates the row
    // with the same primary key or creates a new one.
    public static StateCallResponse W(Realm realm, com_torritra_models_statecall_StateCallResponseRealmProxy.a_2 columnInfo, StateCallResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy can already be managed; a plain StateCallResponse skips straight to the
        // cache check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are thread-confined, so an object managed on another thread is
                // rejected even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here; it is
                // returned as is, with no copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread's shared context, which is used only if an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StateCallResponse) cachedRealmObject;
        }

        com_torritra_models_statecall_StateCallResponseRealmProxy realmObject = null;
        // Starts as the caller's update flag and is cleared when no row has the key, which sends
        // control to V.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StateCallResponse.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$primekey();
            long rowIndex;
            // A null primary key is allowed (the column is nullable in the schema), so null is
            // looked up as its own key value.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no row for this key, the update path is dropped and a new row is created
            // instead, so update=true still inserts missing objects.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before construction so the new proxy binds to this
                    // row; the finally clear keeps a stale row from leaking into the next proxy
                    // built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_torritra_models_statecall_StateCallResponseRealmProxy();
                    // The proxy is cached before e0 runs, so a link that leads back to this source
                    // resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Null when canUpdate is false; V then supplies the result.
        StateCallResponse result = realmObject;
        if (canUpdate) {
            // An existing row was found, so e0 overwrites every column, key and link included,
            // from the source.
            e0(realm, columnInfo, result, object, cache, flags);
        } else {
            // A new row is inserted. With update false no lookup was made, so an existing row with
            // this key is not reused here.
            result = V(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Writes one object straight to the native table and returns its row index, creating the row
     * if no row has its key. Every column except the key is then overwritten, so a null field in
     * the source clears the stored value. For example, an object whose status is null wipes a
     * status stored earlier for the same key.
     */
    public static long b0(Realm realm, StateCallResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this Realm file is not rewritten; its existing row
            // index is returned unchanged.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(StateCallResponse.class);
        // With the native pointer, each column is written directly, with no proxy or builder
        // created.
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_StateCallResponseRealmProxy.a_2 columnInfo = (com_torritra_models_statecall_StateCallResponseRealmProxy.a_2) realm.getSchema().getColumnInfo(StateCallResponse.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$primekey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row with this key exists yet, so one is created holding only the key; the other
        // columns are then written below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the Data link is resolved, so a reference cycle through
        // Data finds this row instead of recursing.
        cache.put(object, rowIndex);

        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            // The trailing false marks these as ordinary writes rather than defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        Data dataObj = object.realmGet$data();
        if (dataObj != null) {
            Long cacheData = cache.get(dataObj);
            if (cacheData == null) {
                // An unseen Data is inserted or updated first, so its row index is known before
                // the link is written.
                cacheData = o1.b0(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheData, false);
        } else {
            // A null data clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }

        String messageValue = object.realmGet$message();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, messageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        String flagValue = object.realmGet$flag();
        if (flagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, flagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        String buttonTitleValue = object.realmGet$buttonTitle();
        if (buttonTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, buttonTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        String linkValue = object.realmGet$link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, linkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        String eventLastUpdatedAtValue = object.realmGet$eventLastUpdatedAt();
        if (eventLastUpdatedAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, eventLastUpdatedAtValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }

        String isModeratedValue = object.realmGet$is_moderated();
        if (isModeratedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, isModeratedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of b0. It looks up the table and column info once, then gives each object the
     * same find-or-create and overwrite steps, with one cache shared across the batch and any
     * linked Data writes.
     */
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StateCallResponse.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_StateCallResponseRealmProxy.a_2 columnInfo = (com_torritra_models_statecall_StateCallResponseRealmProxy.a_2) realm.getSchema().getColumnInfo(StateCallResponse.class);
        long pkColumnIndex = columnInfo.f;
        // The iterator is consumed to the end, and every element is cast to StateCallResponse.
        while (objects.hasNext()) {
            StateCallResponse object = (StateCallResponse) objects.next();
            // Objects already handled earlier in this batch, or reached through a link, are
            // skipped, so each one is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is only recorded by its row index; none of
                    // its columns are rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primekey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in b0, a missing key creates a row holding only the key, and the loop then fills
            // its other columns.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            Data dataObj = object.realmGet$data();
            if (dataObj != null) {
                Long cacheData = cache.get(dataObj);
                if (cacheData == null) {
                    // Linked Data is written through o1.b0 one object at a time, not as part of a
                    // batch.
                    cacheData = o1.b0(realm, dataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }

            String messageValue = object.realmGet$message();
            if (messageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, messageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            String flagValue = object.realmGet$flag();
            if (flagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, flagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }

            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            String buttonTitleValue = object.realmGet$buttonTitle();
            if (buttonTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, buttonTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }

            String linkValue = object.realmGet$link();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, linkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            String eventLastUpdatedAtValue = object.realmGet$eventLastUpdatedAt();
            if (eventLastUpdatedAtValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, eventLastUpdatedAtValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            String isModeratedValue = object.realmGet$is_moderated();
            if (isModeratedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, isModeratedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
        }
    }

    // Wraps an existing row in a new proxy instance.
    private static com_torritra_models_statecall_StateCallResponseRealmProxy d0(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StateCallResponse.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_StateCallResponseRealmProxy obj = new com_torritra_models_statecall_StateCallResponseRealmProxy();
        // The context is cleared right after construction, so the next proxy built on this thread
        // cannot bind to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the state that other proxies read, for example to get this object's row index when
     * linking to it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<StateCallResponse> realmGet$proxyState() {
        return c;
    }

    /**
     * Copies a managed object into a plain StateCallResponse and follows the data link one level
     * deeper on each hop. The cache maps each source to its copy and the shallowest depth at which
     * it was copied.
     */
    public static StateCallResponse Y(StateCallResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the link is cut to null. For example, with maxDepth 0 the copy keeps its
        // strings, but its data is null, because the Data copy is requested at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StateCallResponse unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached before its fields are filled, so a cycle through Data ends at
            // this entry.
            unmanagedObject = new StateCallResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object copied earlier at the same or a shallower depth is reused as is. If it was
            // first reached deeper, it is copied again from this shallower depth, so fields cut
            // off before can now be filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (StateCallResponse) cachedObject.object;
            }
            unmanagedObject = (StateCallResponse) cachedObject.object;
            // The cache entry is moved to the shallower depth so that later visits compare against
            // it.
            cachedObject.minDepth = currentDepth;
        }

        // unmanagedObject is a plain StateCallResponse, not this proxy, so setting primekey here
        // does not hit the proxy's key-change check.
        unmanagedObject.realmSet$primekey(realmObject.realmGet$primekey());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // Deep copy of data
        unmanagedObject.realmSet$data(o1.Y(realmObject.realmGet$data(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$flag(realmObject.realmGet$flag());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$buttonTitle(realmObject.realmGet$buttonTitle());
        unmanagedObject.realmSet$link(realmObject.realmGet$link());
        unmanagedObject.realmSet$eventLastUpdatedAt(realmObject.realmGet$eventLastUpdatedAt());
        unmanagedObject.realmSet$is_moderated(realmObject.realmGet$is_moderated());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with the source's values and returns realmObject. The
     * key written is the value W used to find this row, so it does not change.
     */
    static StateCallResponse e0(Realm realm, com_torritra_models_statecall_StateCallResponseRealmProxy.a_2 columnInfo, StateCallResponse realmObject, StateCallResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(StateCallResponse.class);
        // All columns, including the key and the link, are collected in the builder and written
        // together by updateExistingObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.addString(columnInfo.f, newObject.realmGet$primekey());
        builder.addString(columnInfo.g, newObject.realmGet$status());

        // Add "object reference" field
        Data dataObj = newObject.realmGet$data();
        if (dataObj == null) {
            // A null data becomes a null link, clearing any link the row had.
            builder.addNull(columnInfo.h);
        } else {
            Data dataCache = (Data) cache.get(dataObj);
            if (dataCache != null) {
                // A Data already copied in this operation is linked as is, with no second copy
                // made.
                builder.addObject(columnInfo.h, dataCache);
            } else {
                // A Data not yet in the cache is copied with update set to true, so an existing
                // Data row with the same key is updated and not duplicated.
                builder.addObject(columnInfo.h, o1.W(realm, (o1.a_2) realm.getSchema().getColumnInfo(Data.class), dataObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.i, newObject.realmGet$message());
        builder.addString(columnInfo.j, newObject.realmGet$flag());
        builder.addString(columnInfo.k, newObject.realmGet$title());
        builder.addString(columnInfo.l, newObject.realmGet$buttonTitle());
        builder.addString(columnInfo.m, newObject.realmGet$link());
        builder.addString(columnInfo.n, newObject.realmGet$eventLastUpdatedAt());
        builder.addString(columnInfo.o, newObject.realmGet$is_moderated());

        // No column reaches the row until this call, which writes everything collected above.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that was deleted or whose Realm was closed prints this placeholder instead of
        // reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like StateCallResponse = proxy[{primekey:...},{status:...},...]. A null
        // field prints the word null.
        StringBuilder stringBuilder = new StringBuilder("StateCallResponse = proxy[");
        stringBuilder.append("{primekey:");
        stringBuilder.append(realmGet$primekey() != null ? realmGet$primekey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // Only whether the link is present is printed, not the contents of the Data, so nested or
        // cyclic links never recurse.
        stringBuilder.append(realmGet$data() != null ? "Data" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flag:");
        stringBuilder.append(realmGet$flag() != null ? realmGet$flag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonTitle:");
        stringBuilder.append(realmGet$buttonTitle() != null ? realmGet$buttonTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventLastUpdatedAt:");
        stringBuilder.append(realmGet$eventLastUpdatedAt() != null ? realmGet$eventLastUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_moderated:");
        stringBuilder.append(realmGet$is_moderated() != null ? realmGet$is_moderated() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // A closed or deleted object still has to answer these row queries, so this reads its
        // state directly.
        String realmName = c.getRealm$realm().getPath();
        // Identity comes from the Realm path, the table name and the row index, so two proxies of
        // the same row are equal and hash alike, while their field values play no part.
        String tableName = c.getRow$realm().getTable().getName();
        long rowIndex = c.getRow$realm().getIndex();

        // Uses 17 as the seed and 31 as the multiplier. A null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits. For example, index 4294967297 (2^32+1)
        // folds to 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain unmanaged StateCallResponse is
        // never equal to one.
        if (o == null || com_torritra_models_statecall_StateCallResponseRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_StateCallResponseRealmProxy aStateCallResponse = (com_torritra_models_statecall_StateCallResponseRealmProxy) o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aStateCallResponse.c.getRealm$realm().getPath();
        // Null-safe comparison, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.getRow$realm().getTable().getName();
        String otherTableName = aStateCallResponse.c.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects with the same path and table but different rows are unequal, even when all their
        // field values match.
        if (c.getRow$realm().getIndex() != aStateCallResponse.c.getRow$realm().getIndex()) return false;

        return true;
    }

}
