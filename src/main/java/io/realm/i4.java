/*
 * Maps NotesList model objects onto rows of a "NotesList" table in a Realm database with twelve
 * columns: a string primary key 'id', seven other strings, links to Target, Agenda and Speaker
 * rows, and a nullable integer. The nested column class resolves each field's column key from the
 * schema, and the instance accessors read and write the row held by field b once O has filled it
 * from the context in b_2.h. Static methods copy unmanaged objects in (W, V, e0), insert or
 * overwrite rows by primary key through native Table calls (b0, c0), and build detached copies up
 * to a depth limit (Y). Linked objects are passed to the matching static methods of other classes
 * with the same cache map, so each source object is written or copied only once per call tree.
 */
package io.realm;

import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.NotesList;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Target;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.p;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class i4 extends NotesList
        implements n_2, j4 {

    // Column keys of the NotesList table.
    static final class a_2 extends c_2 {

        /**
         * Each of f through q holds the column key of one field, in the order the constructor
         * looks them up: f id, g user, h notes, i localCreatedAt, j notedId, k noteType, l target,
         * m eventId, n organiserId, o agenda, p speaker, q isDeactive.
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
        long p;
        long q;
        /**
         * Unlike the other fields, e is not a column key looked up by name; it comes from
         * objectSchemaInfo.c() and is passed as the second argument of every OsObjectBuilder
         * created in V and e0.
         */
        long e;

        /**
         * The value 12 given to super matches the twelve name lookups below, one per property
         * declared in Z.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NotesList");
            // Each lookup passes the same name twice, so the Java field name and the stored column
            // name are identical for every property of this table.
            this.f = b("id", "id", objectSchemaInfo);
            this.g = b("user", "user", objectSchemaInfo);
            this.h = b("notes", "notes", objectSchemaInfo);
            this.i = b("localCreatedAt", "localCreatedAt", objectSchemaInfo);
            this.j = b("notedId", "notedId", objectSchemaInfo);
            this.k = b("noteType", "noteType", objectSchemaInfo);
            this.l = b("target", "target", objectSchemaInfo);
            this.m = b("eventId", "eventId", objectSchemaInfo);
            this.n = b("organiserId", "organiserId", objectSchemaInfo);
            this.o = b("agenda", "agenda", objectSchemaInfo);
            this.p = b("speaker", "speaker", objectSchemaInfo);
            this.q = b("isDeactive", "isDeactive", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies all thirteen values, including e, from one column info to another; both arguments
         * are cast to a_2, so passing any other c_2 subclass throws ClassCastException.
         */
        @Override
        protected final void c(c_2 rawSrc, c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads, by Z, and handed out unchanged by a0 on every call.
     */
    private static final OsObjectSchemaInfo c = Z();
    /**
     * Stays null until O runs; every accessor reads its column key from here, so none of them can
     * be used on an instance O has not set up.
     */
    private a_2 a;
    /**
     * Also null until O runs; every accessor, B, hashCode and equals go through it.
     */
    private d0<NotesList> b;

    i4() {
        b.p();
    }

    /**
     * The early return makes O run its setup only once per instance; a second call keeps the first
     * column info and state. Column info is taken from the context before the new d0 is built, and
     * four further values from the same context are then stored into it.
     */
    @Override
    public void O() {
        if (this.b != null) {
            return;
        }
        final b_2.e_2 context = b_2.h.get();
        a = (a_2) context.c();
        this.b = new d0<NotesList>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Calls b.f().f() before reading, as every getter does, then reads the string stored in column
     * a.f of the row returned by b.g().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.f().f();
        return (java.lang.String) b.g().P(a.f);
    }

    /**
     * When b.i() is true the argument is dropped silently. Otherwise the method always throws
     * after b.f().f(), even when value equals the stored id, so the key can only be set when the
     * row is created in V, b0 or c0.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        b.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same read pattern as realmGet$id, on column key a.g.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$user() {
        b.f().f();
        return (java.lang.String) b.g().P(a.g);
    }

    /**
     * Two write paths. When b.i() is true, nothing happens unless b.d() is also true; the write
     * then goes through the row's table c() with the row index and a final true, using B for null
     * and C for a string. Otherwise, after b.f().f(), r clears the column for null and b stores a
     * string.
     */
    @Override
    public void realmSet$user(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.g, row.getIndex(), true);
                return;
            }
            row.c().C(a.g, row.getIndex(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.g);
            return;
        }
        b.g().b(a.g, value);
    }

    /**
     * Same read pattern as realmGet$id, on column key a.h.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$notes() {
        b.f().f();
        return (java.lang.String) b.g().P(a.h);
    }

    /**
     * Same two write paths as realmSet$user, on column key a.h.
     */
    @Override
    public void realmSet$notes(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.h, row.getIndex(), true);
                return;
            }
            row.c().C(a.h, row.getIndex(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.h);
            return;
        }
        b.g().b(a.h, value);
    }

    /**
     * Same read pattern as realmGet$id, on column key a.i.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$localCreatedAt() {
        b.f().f();
        return (java.lang.String) b.g().P(a.i);
    }

    /**
     * Same two write paths as realmSet$user, on column key a.i.
     */
    @Override
    public void realmSet$localCreatedAt(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.i, row.getIndex(), true);
                return;
            }
            row.c().C(a.i, row.getIndex(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.i);
            return;
        }
        b.g().b(a.i, value);
    }

    /**
     * Same read pattern as realmGet$id, on column key a.j.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$notedId() {
        b.f().f();
        return (java.lang.String) b.g().P(a.j);
    }

    /**
     * Same two write paths as realmSet$user, on column key a.j.
     */
    @Override
    public void realmSet$notedId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.j, row.getIndex(), true);
                return;
            }
            row.c().C(a.j, row.getIndex(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.j);
            return;
        }
        b.g().b(a.j, value);
    }

    /**
     * Same read pattern as realmGet$id, on column key a.k.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$noteType() {
        b.f().f();
        return (java.lang.String) b.g().P(a.k);
    }

    /**
     * Same two write paths as realmSet$user, on column key a.k.
     */
    @Override
    public void realmSet$noteType(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.k, row.getIndex(), true);
                return;
            }
            row.c().C(a.k, row.getIndex(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.k);
            return;
        }
        b.g().b(a.k, value);
    }

    /**
     * Returns null when M reports the link column a.l as empty; otherwise b.f().y builds a Target
     * for the row key that u returns, with an empty list as its last argument.
     */
    @Override
    @SuppressWarnings("cast")
    public Target realmGet$target() {
        b.f().f();
        if (b.g().M(a.l)) {
            return null;
        }
        return (Target) b.f().y(Target.class, b.g().u(a.l), false, Collections.<String>emptyList());
    }

    /**
     * In the b.i() path the write is also skipped when b.e() contains "target"; a value not yet
     * managed is first passed to R on b.f() cast to e0, and the link is set from that object's own
     * row index. In the other path no such conversion happens, so a non-null value must implement
     * n_2 or the cast throws ClassCastException. Both paths call b.c(value) before linking, and
     * null clears the link with L.
     */
    @Override
    public void realmSet$target(Target value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("target")) {
                return;
            }
            if (value != null && !n0.isManaged(value)) {
                value = ((e0) b.f()).R(value);
            }

            final p row = b.g();
            if (value == null) {
                row.L(a.l);
                return;
            }
            b.c(value);
            row.c().z(a.l, row.getIndex(), ((n_2) value).B().g().getIndex(), true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().L(a.l);
            return;
        }
        b.c(value);
        b.g().d(a.l, ((n_2) value).B().g().getIndex());
    }

    /**
     * Same read pattern as realmGet$id, on column key a.m.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        b.f().f();
        return (java.lang.String) b.g().P(a.m);
    }

    /**
     * Same two write paths as realmSet$user, on column key a.m.
     */
    @Override
    public void realmSet$eventId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.m, row.getIndex(), true);
                return;
            }
            row.c().C(a.m, row.getIndex(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.m);
            return;
        }
        b.g().b(a.m, value);
    }

    /**
     * Same read pattern as realmGet$id, on column key a.n.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$organiserId() {
        b.f().f();
        return (java.lang.String) b.g().P(a.n);
    }

    /**
     * Same two write paths as realmSet$user, on column key a.n.
     */
    @Override
    public void realmSet$organiserId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.n, row.getIndex(), true);
                return;
            }
            row.c().C(a.n, row.getIndex(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.n);
            return;
        }
        b.g().b(a.n, value);
    }

    /**
     * Same pattern as realmGet$target, on link column a.o with Agenda.class.
     */
    @Override
    @SuppressWarnings("cast")
    public Agenda realmGet$agenda() {
        b.f().f();
        if (b.g().M(a.o)) {
            return null;
        }
        return (Agenda) b.f().y(Agenda.class, b.g().u(a.o), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$target, on link column a.o; the skip check looks for "agenda" in
     * b.e().
     */
    @Override
    public void realmSet$agenda(Agenda value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("agenda")) {
                return;
            }
            if (value != null && !n0.isManaged(value)) {
                value = ((e0) b.f()).R(value);
            }

            final p row = b.g();
            if (value == null) {
                row.L(a.o);
                return;
            }
            b.c(value);
            row.c().z(a.o, row.getIndex(), ((n_2) value).B().g().getIndex(), true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().L(a.o);
            return;
        }
        b.c(value);
        b.g().d(a.o, ((n_2) value).B().g().getIndex());
    }

    /**
     * Same pattern as realmGet$target, on link column a.p with Speaker.class.
     */
    @Override
    @SuppressWarnings("cast")
    public Speaker realmGet$speaker() {
        b.f().f();
        if (b.g().M(a.p)) {
            return null;
        }
        return (Speaker) b.f().y(Speaker.class, b.g().u(a.p), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$target, on link column a.p; the skip check looks for "speaker" in
     * b.e().
     */
    @Override
    public void realmSet$speaker(Speaker value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("speaker")) {
                return;
            }
            if (value != null && !n0.isManaged(value)) {
                value = ((e0) b.f()).R(value);
            }

            final p row = b.g();
            if (value == null) {
                row.L(a.p);
                return;
            }
            b.c(value);
            row.c().z(a.p, row.getIndex(), ((n_2) value).B().g().getIndex(), true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().L(a.p);
            return;
        }
        b.c(value);
        b.g().d(a.p, ((n_2) value).B().g().getIndex());
    }

    /**
     * Returns null when l reports column a.q as null; otherwise the result of G is cast to int and
     * boxed into the returned Integer.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$isDeactive() {
        b.f().f();
        if (b.g().l(a.q)) {
            return null;
        }
        return (int) b.g().G(a.q);
    }

    /**
     * Same two write paths as realmSet$user, except that a non-null value is written with A in the
     * first path and with h in the second.
     */
    @Override
    public void realmSet$isDeactive(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.q, row.getIndex(), true);
                return;
            }
            row.c().A(a.q, row.getIndex(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.q);
            return;
        }
        b.g().h(a.q, value);
    }

    public static OsObjectSchemaInfo a0() {
        return c;
    }

    /**
     * Declares the twelve properties in the same order as the a_2 lookups. Only 'id' is added with
     * its first two flags set to true; every other scalar passes false for all three, and each
     * link names the class of the table it points to.
     */
    private static OsObjectSchemaInfo Z() {
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("NotesList", 12, 0);
        builder.c("id", RealmFieldType.STRING, true, true, false);
        builder.c("user", RealmFieldType.STRING, false, false, false);
        builder.c("notes", RealmFieldType.STRING, false, false, false);
        builder.c("localCreatedAt", RealmFieldType.STRING, false, false, false);
        builder.c("notedId", RealmFieldType.STRING, false, false, false);
        builder.c("noteType", RealmFieldType.STRING, false, false, false);
        builder.b("target", RealmFieldType.OBJECT, "Target");
        builder.c("eventId", RealmFieldType.STRING, false, false, false);
        builder.c("organiserId", RealmFieldType.STRING, false, false, false);
        builder.b("agenda", RealmFieldType.OBJECT, "Agenda");
        builder.b("speaker", RealmFieldType.OBJECT, "Speaker");
        builder.c("isDeactive", RealmFieldType.INTEGER, false, false, false);
        return builder.e();
    }

    /**
     * Creates a fresh column info each call, resolving every key against the given schema.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps the given row in a new managed proxy.
    private static i4 d0(b_2 realm, p row) {
        // The context is filled with the realm, the row and the NotesList column info from
        // realm.D() just before the proxy is constructed, and a() is called right after.
        final b_2.e_2 objectContext = b_2.h.get();
        objectContext.g(realm, row, realm.D().d(NotesList.class), false, Collections.<String>emptyList());
        i4 proxy = new i4();
        objectContext.a();
        return proxy;
    }

    // Copies the object into the Realm, or updates the row with the same primary key when update is set.
    public static NotesList W(e0 realm, a_2 columnInfo, NotesList object, boolean update, Map<l0, n_2> cache, Set<q> flags) {
        // An object that already has a realm in its state is checked first: realms whose a differs
        // cause an exception, and an object whose realm has the same C() as the target is returned
        // as it is, with no copy. A differing C() falls through to the copy below.
        if (object instanceof n_2) {
            n_2 proxy = (n_2) object;
            if (proxy.B().f() != null) {
                final b_2 otherRealm = proxy.B().f();
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        final b_2.e_2 objectContext = b_2.h.get();
        // A cache hit returns the earlier result, so an object reached more than once in a graph,
        // including through a cycle of links, maps to one managed object.
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotesList) cachedRealmObject;
        }

        i4 realmObject = null;
        boolean canUpdate;
        // Only with update set is the table searched by primary key: d for a null id, e for a
        // string; -1 means no row holds that key.
        if (update) {
            Table table = realm.e0(NotesList.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes sure a() runs even when constructing the proxy throws.
                // The new proxy is cached before e0 runs, so links that lead back to this object
                // resolve to it.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new i4();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        NotesList result = realmObject;
        // canUpdate is true only when update is set and a row was found. Example: update true and
        // id "n1" absent gives rowIndex -1, so canUpdate is false and V creates the row, still
        // receiving update true for its links.
        if (canUpdate) {
            e0(realm, columnInfo, result, object, cache, flags);
        } else {
            result = V(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    // Creates a new managed row from the given object.
    public static NotesList V(e0 realm, a_2 columnInfo, NotesList newObject, boolean update, Map<l0, n_2> cache, Set<q> flags) {
        // Checked again here because V is also reached directly, not only from W.
        n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotesList) cachedRealmObject;
        }

        Table table = realm.e0(NotesList.class);
        // Only the scalar columns go into the builder; the three links are set on the proxy
        // afterwards, once the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.B(columnInfo.f, newObject.realmGet$id());
        builder.B(columnInfo.g, newObject.realmGet$user());
        builder.B(columnInfo.h, newObject.realmGet$notes());
        builder.B(columnInfo.i, newObject.realmGet$localCreatedAt());
        builder.B(columnInfo.j, newObject.realmGet$notedId());
        builder.B(columnInfo.k, newObject.realmGet$noteType());
        builder.B(columnInfo.m, newObject.realmGet$eventId());
        builder.B(columnInfo.n, newObject.realmGet$organiserId());
        builder.o(columnInfo.q, newObject.realmGet$isDeactive());

        // The row made by builder.D() is wrapped in a proxy and cached before any link is
        // followed, so a link chain that comes back to newObject reuses managedCopy instead of
        // copying it again.
        i4 managedCopy = d0(realm, builder.D());
        cache.put(newObject, managedCopy);

        // A null link is cleared through the setter; a linked object is reused from the cache when
        // present, otherwise copied by the W of its own class with the same update flag, cache and
        // flags.
        Target targetObj = newObject.realmGet$target();
        if (targetObj == null) {
            managedCopy.realmSet$target(null);
        } else {
            Target cachetarget = (Target) cache.get(targetObj);
            managedCopy.realmSet$target(cachetarget == null ? c5.W(realm, (c5.a_2) realm.D().d(Target.class), targetObj, update, cache, flags) : cachetarget);
        }

        Agenda agendaObj = newObject.realmGet$agenda();
        if (agendaObj == null) {
            managedCopy.realmSet$agenda(null);
        } else {
            Agenda cacheagenda = (Agenda) cache.get(agendaObj);
            managedCopy.realmSet$agenda(cacheagenda == null ? com_torritra_models_statecall_offline_AgendaRealmProxy.W(realm, (com_torritra_models_statecall_offline_AgendaRealmProxy.a_2) realm.D().d(Agenda.class), agendaObj, update, cache, flags) : cacheagenda);
        }

        Speaker speakerObj = newObject.realmGet$speaker();
        if (speakerObj == null) {
            managedCopy.realmSet$speaker(null);
        } else {
            Speaker cachespeaker = (Speaker) cache.get(speakerObj);
            managedCopy.realmSet$speaker(cachespeaker == null ? com_torritra_models_statecall_offline_SpeakerRealmProxy.W(realm, (com_torritra_models_statecall_offline_SpeakerRealmProxy.a_2) realm.D().d(Speaker.class), speakerObj, update, cache, flags) : cachespeaker);
        }
        return managedCopy;
    }

    // Writes the object into its row, creating the row when no row has its primary key yet.
    public static long b0(e0 realm, NotesList object, Map<l0, Long> cache) {
        // An object already held by a realm with the same C() is not written; its row index is
        // returned and nothing is put in the cache. Other objects are not looked up in the cache
        // on entry, so calling b0 twice on one object writes it twice.
        if (object instanceof n_2 && ((n_2)object).B().f() != null && ((n_2)object).B().f().C().equals(realm.C())) {
            return ((n_2)object).B().g().getIndex();
        }
        Table table = realm.e0(NotesList.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(NotesList.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = ((j4) object).realmGet$id();
        long rowIndex;
        // The row is found by primary key, with nativeFindFirstNull for a null id and
        // nativeFindFirstString otherwise; -1 means no match and a row holding that key is
        // created.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any link is written, so a link that leads back to this object finds its
        // row index in the cache instead of recursing forever.
        cache.put(object, rowIndex);
        // Every scalar column is overwritten: a non-null value is stored and a null one sets the
        // column to null, so stored values absent from the object are not kept.
        String realmGet$user = ((j4) object).realmGet$user();
        if (realmGet$user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$user, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$notes = ((j4) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$localCreatedAt = ((j4) object).realmGet$localCreatedAt();
        if (realmGet$localCreatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$localCreatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$notedId = ((j4) object).realmGet$notedId();
        if (realmGet$notedId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$notedId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$noteType = ((j4) object).realmGet$noteType();
        if (realmGet$noteType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$noteType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        // A linked Target uses its cached row index when present, otherwise c5.b0 writes it and
        // returns one; a null target removes the link with nativeNullifyLink. Example: with an
        // empty cache, writing object "a" linking to T caches "a", then c5.b0 writes T and the
        // link gets T's row index.
        Target targetObj = ((j4) object).realmGet$target();
        Long cachetarget;
        if (targetObj != null) {
                cachetarget = cache.get(targetObj);
                if (cachetarget == null) {
                    cachetarget = c5.b0(realm, targetObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachetarget, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        String realmGet$eventId = ((j4) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$organiserId = ((j4) object).realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }

        // Same steps as the target link, using the Agenda class's b0 and link column o.
        Agenda agendaObj = ((j4) object).realmGet$agenda();
        Long cacheagenda;
        if (agendaObj != null) {
                cacheagenda = cache.get(agendaObj);
                if (cacheagenda == null) {
                    cacheagenda = com_torritra_models_statecall_offline_AgendaRealmProxy.b0(realm, agendaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheagenda, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
        }

        // Same steps as the target link, using the Speaker class's b0 and link column p.
        Speaker speakerObj = ((j4) object).realmGet$speaker();
        Long cachespeaker;
        if (speakerObj != null) {
                cachespeaker = cache.get(speakerObj);
                if (cachespeaker == null) {
                    cachespeaker = com_torritra_models_statecall_offline_SpeakerRealmProxy.b0(realm, speakerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cachespeaker, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
        }
        Integer realmGet$isDeactive = ((j4) object).realmGet$isDeactive();
        if (realmGet$isDeactive != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$isDeactive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        return rowIndex;
    }

    // Same as b0 for every object of the iterator that is not cached yet.
    public static void c0(e0 realm, Iterator<? extends l0> objects, Map<l0, Long> cache) {
        // Table pointer and column info are resolved once and reused for every object of the
        // iterator.
        Table table = realm.e0(NotesList.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(NotesList.class);
        long pkColumnIndex = columnInfo.f;
        NotesList object = null;
        while (objects.hasNext()) {
            object = (NotesList) objects.next();
            // Unlike b0, objects already in the cache are skipped, so an object listed twice, or
            // written earlier as a link, is written only once.
            if(!cache.containsKey(object)) {
                // An object already held by a realm with the same C() is only recorded in the
                // cache with its own row index, and nothing is written for it.
                if (object instanceof n_2 && ((n_2)object).B().f() != null && ((n_2)object).B().f().C().equals(realm.C())) {
                    cache.put(object, ((n_2)object).B().g().getIndex());
                    continue;
                }
                // From here the steps match b0: find or create the row by primary key, cache it,
                // then overwrite each scalar column and link.
                String primaryKeyValue = ((j4) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$user = ((j4) object).realmGet$user();
                if (realmGet$user != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$user, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$notes = ((j4) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$localCreatedAt = ((j4) object).realmGet$localCreatedAt();
                if (realmGet$localCreatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$localCreatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$notedId = ((j4) object).realmGet$notedId();
                if (realmGet$notedId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$notedId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$noteType = ((j4) object).realmGet$noteType();
                if (realmGet$noteType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$noteType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }

                Target targetObj = ((j4) object).realmGet$target();
                if (targetObj != null) {
                    Long cachetarget = cache.get(targetObj);
                    if (cachetarget == null) {
                        cachetarget = c5.b0(realm, targetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cachetarget, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }
                String realmGet$eventId = ((j4) object).realmGet$eventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$organiserId = ((j4) object).realmGet$organiserId();
                if (realmGet$organiserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$organiserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }

                Agenda agendaObj = ((j4) object).realmGet$agenda();
                if (agendaObj != null) {
                    Long cacheagenda = cache.get(agendaObj);
                    if (cacheagenda == null) {
                        cacheagenda = com_torritra_models_statecall_offline_AgendaRealmProxy.b0(realm, agendaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheagenda, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
                }

                Speaker speakerObj = ((j4) object).realmGet$speaker();
                if (speakerObj != null) {
                    Long cachespeaker = cache.get(speakerObj);
                    if (cachespeaker == null) {
                        cachespeaker = com_torritra_models_statecall_offline_SpeakerRealmProxy.b0(realm, speakerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cachespeaker, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
                }
                Integer realmGet$isDeactive = ((j4) object).realmGet$isDeactive();
                if (realmGet$isDeactive != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$isDeactive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
            }
        }
    }

    // Builds an unmanaged copy of the object, following links up to maxDepth.
    @SuppressWarnings("cast")
    public static NotesList Y(NotesList realmObject, int currentDepth, int maxDepth, Map<l0, n_2.a_2<l0>> cache) {
        // Depth starts at currentDepth and grows by one per link. Example: with maxDepth 0 the top
        // object is copied, but its Target, Agenda and Speaker are requested at depth 1, return
        // null, and the copy has no links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the depth it was copied at.
        n_2.a_2<l0> cachedObject = cache.get(realmObject);
        NotesList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NotesList();
            cache.put(realmObject, new n_2.a_2<l0>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a smaller depth is returned as it is, since it
                // already holds at least as many levels of links.
                return (NotesList) cachedObject.b;
            }
            // The same instance is refilled with the smaller depth. Example: with maxDepth 2, an
            // object first met at depth 2 got null links; met again at depth 1, it is refilled and
            // its links, now at depth 2, are copied.
            unmanagedObject = (NotesList) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The copy is a plain NotesList, so these setters store values on it and not in any table.
        unmanagedObject.realmSet$id(((j4) realmObject).realmGet$id());
        unmanagedObject.realmSet$user(((j4) realmObject).realmGet$user());
        unmanagedObject.realmSet$notes(((j4) realmObject).realmGet$notes());
        unmanagedObject.realmSet$localCreatedAt(((j4) realmObject).realmGet$localCreatedAt());
        unmanagedObject.realmSet$notedId(((j4) realmObject).realmGet$notedId());
        unmanagedObject.realmSet$noteType(((j4) realmObject).realmGet$noteType());

        // Deep copy of target
        unmanagedObject.realmSet$target(c5.Y(((j4) realmObject).realmGet$target(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$eventId(((j4) realmObject).realmGet$eventId());
        unmanagedObject.realmSet$organiserId(((j4) realmObject).realmGet$organiserId());

        // Deep copy of agenda
        unmanagedObject.realmSet$agenda(com_torritra_models_statecall_offline_AgendaRealmProxy.Y(((j4) realmObject).realmGet$agenda(), currentDepth + 1, maxDepth, cache));

        // Deep copy of speaker
        unmanagedObject.realmSet$speaker(com_torritra_models_statecall_offline_SpeakerRealmProxy.Y(((j4) realmObject).realmGet$speaker(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isDeactive(((j4) realmObject).realmGet$isDeactive());
        return unmanagedObject;
    }

    // Overwrites the existing row of realmObject with the values of newObject.
    static NotesList e0(e0 realm, a_2 columnInfo, NotesList realmObject, NotesList newObject, Map<l0, n_2> cache, Set<q> flags) {
        // The builder gets every column including 'id', read from newObject. For each link, a null
        // value clears the column with y, a cached managed object is used as it is, and any other
        // object is copied by its class's W with update forced to true. builder.E() writes the
        // collected values, and the method returns the realmObject it was given.
        j4 realmObjectSource = (j4) newObject;
        Table table = realm.e0(NotesList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.B(columnInfo.f, realmObjectSource.realmGet$id());
        builder.B(columnInfo.g, realmObjectSource.realmGet$user());
        builder.B(columnInfo.h, realmObjectSource.realmGet$notes());
        builder.B(columnInfo.i, realmObjectSource.realmGet$localCreatedAt());
        builder.B(columnInfo.j, realmObjectSource.realmGet$notedId());
        builder.B(columnInfo.k, realmObjectSource.realmGet$noteType());
        Target targetObj = realmObjectSource.realmGet$target();
        if (targetObj == null) {
            builder.y(columnInfo.l);
        } else {
            Target cachetarget = (Target) cache.get(targetObj);
            if (cachetarget != null) {
                builder.z(columnInfo.l, cachetarget);
            } else {
                builder.z(columnInfo.l, c5.W(realm, (c5.a_2) realm.D().d(Target.class), targetObj, true, cache, flags));
            }
        }
        builder.B(columnInfo.m, realmObjectSource.realmGet$eventId());
        builder.B(columnInfo.n, realmObjectSource.realmGet$organiserId());
        Agenda agendaObj = realmObjectSource.realmGet$agenda();
        if (agendaObj == null) {
            builder.y(columnInfo.o);
        } else {
            Agenda cacheagenda = (Agenda) cache.get(agendaObj);
            if (cacheagenda != null) {
                builder.z(columnInfo.o, cacheagenda);
            } else {
                builder.z(columnInfo.o, com_torritra_models_statecall_offline_AgendaRealmProxy.W(realm, (com_torritra_models_statecall_offline_AgendaRealmProxy.a_2) realm.D().d(Agenda.class), agendaObj, true, cache, flags));
            }
        }
        Speaker speakerObj = realmObjectSource.realmGet$speaker();
        if (speakerObj == null) {
            builder.y(columnInfo.p);
        } else {
            Speaker cachespeaker = (Speaker) cache.get(speakerObj);
            if (cachespeaker != null) {
                builder.z(columnInfo.p, cachespeaker);
            } else {
                builder.z(columnInfo.p, com_torritra_models_statecall_offline_SpeakerRealmProxy.W(realm, (com_torritra_models_statecall_offline_SpeakerRealmProxy.a_2) realm.D().d(Speaker.class), speakerObj, true, cache, flags));
            }
        }
        builder.o(columnInfo.q, realmObjectSource.realmGet$isDeactive());
        builder.E();
        return realmObject;
    }

    /**
     * Linked objects are printed only by class name, never their contents, so links that form a
     * cycle cannot make this recurse. Example output starts "NotesList =
     * proxy[{id:n1},{user:null},...".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For an object n0.isValid rejects, no field is read and only this fixed text is returned.
        if (!n0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NotesList = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? realmGet$user() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localCreatedAt:");
        stringBuilder.append(realmGet$localCreatedAt() != null ? realmGet$localCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notedId:");
        stringBuilder.append(realmGet$notedId() != null ? realmGet$notedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noteType:");
        stringBuilder.append(realmGet$noteType() != null ? realmGet$noteType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? "Target" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiserId:");
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agenda:");
        stringBuilder.append(realmGet$agenda() != null ? "Agenda" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speaker:");
        stringBuilder.append(realmGet$speaker() != null ? "Speaker" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeactive:");
        stringBuilder.append(realmGet$isDeactive() != null ? realmGet$isDeactive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * W, V and the link setters call B() on other objects to reach their realm and row index.
     */
    @Override
    public d0<?> B() {
        return b;
    }

    /**
     * The hash uses the same three values equals compares: the realm's C(), the table name and the
     * row index, combined with 17 and 31. The row index is folded by xoring its two 32-bit halves;
     * for row 5 that adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().C();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two distinct proxies are equal when they are of exactly this class and share the realm's
     * C(), the table name and the row index; null C() or table names are equal only to null. Field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        i4 aNotesList = (i4)o;

        String path = b.f().C();
        String otherPath = aNotesList.b.f().C();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aNotesList.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aNotesList.b.g().getIndex()) return false;

        return true;
    }

}
