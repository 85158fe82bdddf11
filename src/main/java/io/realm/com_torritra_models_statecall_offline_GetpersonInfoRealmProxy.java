/*
 * Maps a stored GetpersonInfo row to typed accessors and copies such objects into, within and out
 * of a Realm. A proxy gets its column indexes a and its state b when O copies them from the
 * context held in BaseRealm.h, which W and d0 fill with the Realm, row and column info just before
 * new and clear right after. a_2 finds each column by name in the schema that Z builds, and every
 * getter and setter reads or writes the row through those indexes. W copies an object in by
 * updating the row that has the same id through e0 or by inserting a new one through V, while b0
 * and c0 write rows directly through native table calls and return or record the row indexes. Y
 * makes plain copies down to a link depth. All copy paths share a cache map keyed by the source
 * object, so an object reached twice, including through the profilePictures link, maps to a single
 * row or copy.
 */
package io.realm;

import com.torritra.models.statecall.offline.GetpersonInfo;
import com.torritra.models.statecall.offline.ProfilePictures;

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
 * Extends GetpersonInfo so a proxy can stand wherever the model is expected, and overrides every
 * accessor so that values go through b and the indexes in a instead of the model's own fields.
 */
public class com_torritra_models_statecall_offline_GetpersonInfoRealmProxy extends GetpersonInfo
    implements RealmObjectProxy, com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface {

    /**
     * Holds the column index of each GetpersonInfo field, resolved by name against the live schema
     * so that proxies never rely on column order.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each index is set once in the constructor, and after that only c changes them, copying
         * all of them together.
         */
        long f; // id
        long g; // assign_id
        long h; // firstName
        long i; // lastName
        long j; // organiserId
        long k; // event_id
        long l; // profilePictures
        long m; // designation
        long n; // organisationName
        /**
         * Unlike the nine column indexes, e is not looked up by name; it comes from
         * objectSchemaInfo.c() and goes to every OsObjectBuilder made in e0 and V.
         */
        long e; // passed to OsObjectBuilder

        a_2(OsSchemaInfo schemaInfo) {
            // The 9 must equal the number of fields resolved below; adding a field to the model
            // means raising it and adding a matching line in c as well.
            super(9);
            // The lookups below use the same column names that Z declares, so renaming a field
            // means changing it in both places.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GetpersonInfo");
            this.f = b("id", "id", objectSchemaInfo);
            this.g = b("assign_id", "assign_id", objectSchemaInfo);
            this.h = b("firstName", "firstName", objectSchemaInfo);
            this.i = b("lastName", "lastName", objectSchemaInfo);
            this.j = b("organiserId", "organiserId", objectSchemaInfo);
            this.k = b("event_id", "event_id", objectSchemaInfo);
            this.l = b("profilePictures", "profilePictures", objectSchemaInfo);
            this.m = b("designation", "designation", objectSchemaInfo);
            this.n = b("organisationName", "organisationName", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies every index from src to dst, e included; a field left out here would keep an old
         * index in dst while the others are current.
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
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.e = src.e;
        }
    }

    /**
     * Built by Z once, when the class is initialised, and returned unchanged by every call to a0.
     */
    private static final OsObjectSchemaInfo c = Z();

    /**
     * Column indexes used by every accessor; set by O and null until O has run.
     */
    private a_2 a;
    /**
     * Proxy state: O creates it and B returns it, and once it is non-null a second call to O
     * returns at once.
     */
    private ProxyState<GetpersonInfo> b;

    com_torritra_models_statecall_offline_GetpersonInfoRealmProxy() {
        b.p();
    }

    /**
     * Runs once per proxy; a second call returns at once, so the context values are captured only
     * the first time.
     */
    @Override
    public void O() {
      if (b != null) {
        return;
      }
      // The context must already hold this proxy's values; W and d0 fill it with objectContext.g
      // just before new and clear it with a() afterwards.
      final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
      // The column info must be read from the context before b is built, because every accessor
      // uses a for its column indexes.
      this.a = (a_2) context.c();

      // b is built with this proxy as its owner and is then given the four remaining context
      // values, in this order, before any accessor can use it.
      b = new ProxyState<GetpersonInfo>(this);
      b.r(context.e());
      b.s(context.f());
      b.o(context.b());
      b.q(context.d());
    }

    /**
     * Every getter begins with b.f().f() and then reads its own column from b.g(); only the index
     * taken from a differs from one getter to the next.
     */
    @Override
    @SuppressWarnings("all")
    public String realmGet$id() {
      b.f().f();
      // Column a.f is the one Z declares as the primary key.
      return b.g().P(a.f);
    }

    @Override
    public void realmSet$id(String value) {
      // When b.i() holds, the call returns without writing or throwing, so copying values into a
      // fresh object does not fail on the key.
      if (b.i()) {
        // Primary Key
        return;
      }
      // This line is reached only when b.i() is false, and b.f().f() runs before the throw, as it
      // does in the other setters.
      b.f().f();
      // Outside that case the id can never be set on a managed object; a different id means a
      // different row.
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$assign_id() {
      b.f().f();
      return b.g().P(a.g);
    }

    /**
     * This is the setter shape that every string field shares: the b.i() branch writes through the
     * table with the row index, and the other branch writes through the row; the later string
     * setters differ only in their column.
     */
    @Override
    @SuppressWarnings("all")
    public void realmSet$assign_id(String value) {
      // When b.i() holds, a write happens only if b.d() is also true, and it goes straight to the
      // table with the row index rather than through the row object.
      if (b.i()) {
        if (!b.d()) {
          return;
        }
        // A null value clears the column; every string field of this table is nullable, so null is
        // a valid stored value and not an error.
        if (value == null) {
          b.g().c().B(a.g, b.g().getIndex(), true);
        } else {
          b.g().c().C(a.g, b.g().getIndex(), value, true);
        }
        return;
      }

      // On this path b.f().f() runs first, the same call that every getter begins with.
      b.f().f();
      // Null and non-null values take separate calls because the row stores null distinctly from
      // an empty string.
      if (value == null) {
        b.g().r(a.g);
      } else {
        b.g().b(a.g, value);
      }
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$firstName() {
      b.f().f();
      return b.g().P(a.h);
    }

    /**
     * The same two branches as realmSet$assign_id, writing to column a.h.
     */
    @Override
    @SuppressWarnings("all")
    public void realmSet$firstName(String value) {
      if (b.i()) {
        if (!b.d()) {
          return;
        }
        if (value == null) {
          b.g().c().B(a.h, b.g().getIndex(), true);
        } else {
          b.g().c().C(a.h, b.g().getIndex(), value, true);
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
    @SuppressWarnings("all")
    public String realmGet$lastName() {
      b.f().f();
      return b.g().P(a.i);
    }

    /**
     * The same two branches, writing to column a.i.
     */
    @Override
    @SuppressWarnings("all")
    public void realmSet$lastName(String value) {
      if (b.i()) {
        if (!b.d()) {
          return;
        }
        if (value == null) {
          b.g().c().B(a.i, b.g().getIndex(), true);
        } else {
          b.g().c().C(a.i, b.g().getIndex(), value, true);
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
    @SuppressWarnings("all")
    public String realmGet$organiserId() {
      b.f().f();
      return b.g().P(a.j);
    }

    /**
     * The same two branches on column a.j; a null value clears the column instead of leaving the
     * old text in place.
     */
    @Override
    @SuppressWarnings("all")
    public void realmSet$organiserId(String value) {
      if (b.i()) {
        if (!b.d()) {
          return;
        }
        if (value == null) {
          b.g().c().B(a.j, b.g().getIndex(), true);
        } else {
          b.g().c().C(a.j, b.g().getIndex(), value, true);
        }
        return;
      }

      b.f().f();
      if (value == null) {
        b.g().r(a.j);
      } else {
        b.g().b(a.j, value);
      }
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$event_id() {
      b.f().f();
      return b.g().P(a.k);
    }

    /**
     * The same two branches, writing to column a.k.
     */
    @Override
    @SuppressWarnings("all")
    public void realmSet$event_id(String value) {
      if (b.i()) {
        if (!b.d()) {
          return;
        }
        if (value == null) {
          b.g().c().B(a.k, b.g().getIndex(), true);
        } else {
          b.g().c().C(a.k, b.g().getIndex(), value, true);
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

    /**
     * Reads the single link column a.l and, unlike the string getters, returns a model object
     * rather than a value from the row.
     */
    @Override
    @SuppressWarnings("all")
    public ProfilePictures realmGet$profilePictures() {
      b.f().f();
      // A null link is checked first so that no lookup is made for an empty column; callers get
      // null, not an invalid object.
      if (b.g().M(a.l)) {
        return null;
      }
      return b.f().y(ProfilePictures.class, b.g().u(a.l), false, Collections.<String>emptyList());
    }

    /**
     * Has the same two paths as the string setters, but the b.i() branch also skips any field
     * named in b.e() and copies an unmanaged value into the Realm first.
     */
    @Override
    @SuppressWarnings("all")
    public void realmSet$profilePictures(ProfilePictures value) {
      if (b.i()) {
        if (!b.d()) {
          return;
        }
        // Fields listed in b.e() are left untouched, so a link excluded there keeps its current
        // target.
        if (b.e().contains("profilePictures")) {
          return;
        }
        // An unmanaged ProfilePictures is first copied into the same Realm, because a link can
        // only point at a row of that Realm.
        if (value != null) {
          boolean isManaged = RealmObject.isManaged(value);
          if (!isManaged) {
            // value is replaced by the result of R, so the row index read below comes from the
            // object R returns and not from the caller's object.
            value = ((Realm) b.f()).R(value);
          }
        }

        Row row = b.g();
        if (value == null) {
          // On this path row.L clears the link, the same call the other path uses for null.
          row.L(a.l);
        } else {
          // b.c is called on the target before its row index is read, on both write paths.
          b.c(value);
          // The target's row index is read through its own proxy state via B(), then stored with a
          // trailing true, like the other writes in the b.i() branch.
          row.c().z(a.l, row.getIndex(), ((RealmObjectProxy) value).B().g().getIndex(), true);
        }
        return;
      }

      b.f().f();
      if (value == null) {
        b.g().L(a.l);
      } else {
        b.c(value);
        // The link stores the target's row index, so the target must already be managed; the value
        // must come from this Realm.
        b.g().d(a.l, ((RealmObjectProxy) value).B().g().getIndex());
      }
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$designation() {
      b.f().f();
      return b.g().P(a.m);
    }

    /**
     * The same two branches, writing to column a.m.
     */
    @Override
    @SuppressWarnings("all")
    public void realmSet$designation(String value) {
      if (b.i()) {
        if (!b.d()) {
          return;
        }
        if (value == null) {
          b.g().c().B(a.m, b.g().getIndex(), true);
        } else {
          b.g().c().C(a.m, b.g().getIndex(), value, true);
        }
        return;
      }

      b.f().f();
      if (value == null) {
        b.g().r(a.m);
      } else {
        b.g().b(a.m, value);
      }
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$organisationName() {
      b.f().f();
      return b.g().P(a.n);
    }

    /**
     * The same two branches, writing to column a.n.
     */
    @Override
    @SuppressWarnings("all")
    public void realmSet$organisationName(String value) {
      if (b.i()) {
        if (!b.d()) {
          return;
        }
        if (value == null) {
          b.g().c().B(a.n, b.g().getIndex(), true);
        } else {
          b.g().c().C(a.n, b.g().getIndex(), value, true);
        }
        return;
      }

      b.f().f();
      if (value == null) {
        b.g().r(a.n);
      } else {
        b.g().b(a.n, value);
      }
    }

    /**
     * Returns b; W, b0 and c0 call B().f() and B().g() on other proxies to reach their Realm and
     * their row index.
     */
    @Override
    public ProxyState<?> B() {
      return b;
    }

    // Builds the schema of the GetpersonInfo table.
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo Z() {
        // Nine columns and no computed properties; the count must match the nine columns read in
        // a_2 and passed to its super call.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GetpersonInfo", 9, 0);
        // id is the primary key, so the builder is told it is both indexed and primary; every
        // other string column is a plain column.
        builder.c("id", RealmFieldType.STRING, true, true, false);
        // The same three false flags apply to every string column except id, which alone gets the
        // two true flags.
        builder.c("assign_id", RealmFieldType.STRING, false, false, false);
        builder.c("firstName", RealmFieldType.STRING, false, false, false);
        builder.c("lastName", RealmFieldType.STRING, false, false, false);
        builder.c("organiserId", RealmFieldType.STRING, false, false, false);
        builder.c("event_id", RealmFieldType.STRING, false, false, false);
        // A link column to the ProfilePictures table; its order here has no bearing on the column
        // indexes, which are looked up by name in a_2.
        builder.b("profilePictures", RealmFieldType.OBJECT, "ProfilePictures");
        builder.c("designation", RealmFieldType.STRING, false, false, false);
        builder.c("organisationName", RealmFieldType.STRING, false, false, false);
        // The schema built here is the one held in c and handed out by a0.
        return builder.e();
    }

    /**
     * Returns the same instance on every call; nothing is built here.
     */
    public static OsObjectSchemaInfo a0() {
        return c;
    }

    // Reads the column indexes of the GetpersonInfo table.
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes the values of newObject into the row backing realmObject.
     * @param realm the realm instance the row belongs to
     * @param columnInfo column indexes of the backing table
     * @param realmObject the managed object whose row is updated
     * @param newObject an object holding the values to write
     * @param cache map of already copied objects, used for the profilePictures link
     * @param flags flags passed on to the object builder
     * @return realmObject
     */
    @SuppressWarnings("cast")
    static GetpersonInfo e0(Realm realm, a_2 columnInfo,
        GetpersonInfo realmObject, GetpersonInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The table is taken from realm, and columnInfo must describe that same table because its
        // indexes are staged against it; realmObject itself is never read here.
        Table table = realm.e0(GetpersonInfo.class);
        // columnInfo.e is handed to the builder together with the flags, which decide how the
        // write is applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Every column is staged, including the unchanged primary key, and the row is written in
        // one step by E below.
        builder.B(columnInfo.f, ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject).realmGet$id());
        builder.B(columnInfo.g, ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject).realmGet$assign_id());
        builder.B(columnInfo.h, ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject).realmGet$firstName());
        builder.B(columnInfo.i, ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject).realmGet$lastName());
        builder.B(columnInfo.j, ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject).realmGet$organiserId());
        builder.B(columnInfo.k, ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject).realmGet$event_id());

        // The link is staged in the builder together with the other columns, unlike in V, where it
        // is set after the row exists.
        ProfilePictures profilePicturesObj = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject).realmGet$profilePictures();
        if (profilePicturesObj == null) {
            builder.y(columnInfo.l);
        } else {
            // The cache is checked first so that an object met twice in a graph is linked to a
            // single copied row and cycles end.
            ProfilePictures cacheprofilePictures = (ProfilePictures) cache.get(profilePicturesObj);
            if (cacheprofilePictures != null) {
                builder.z(columnInfo.l, cacheprofilePictures);
            } else {
                // A ProfilePictures not yet copied is always copied with update set to true,
                // whatever the caller passed.
                builder.z(columnInfo.l, com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.W(realm, (com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.a_2) realm.D().d(ProfilePictures.class), profilePicturesObj, true, cache, flags));
            }
        }

        builder.B(columnInfo.m, ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject).realmGet$designation());
        builder.B(columnInfo.n, ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject).realmGet$organisationName());

        builder.E();

        // Returns realmObject as it was given; the update goes into its existing row, not into a
        // new object.
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of exactly this class can be equal; a plain GetpersonInfo with the same
        // fields is never equal to a proxy.
        if (o == null || com_torritra_models_statecall_offline_GetpersonInfoRealmProxy.class != o.getClass()) {
            return false;
        }
        com_torritra_models_statecall_offline_GetpersonInfoRealmProxy other = (com_torritra_models_statecall_offline_GetpersonInfoRealmProxy) o;

        // Realm names are compared with null allowed on either side; two null names count as
        // equal, but one null and one non-null do not.
        String realmName = b.f().C();
        String otherRealmName = other.b.f().C();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        // Table names follow the same null rule, so rows of different tables are never equal even
        // when their index is the same.
        String tableName = b.g().c().n();
        String otherTableName = other.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Two proxies are equal when Realm name, table name and row index all match, so equality
        // means the same stored row, not equal field values.
        return b.g().getIndex() == other.b.g().getIndex();
    }

    @Override
    public int hashCode() {
        // Reads the same Realm name, table name and row index that equals compares, all from this
        // proxy's own state.
        String realmName = b.f().C();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        // Combines the same three values used by equals so that equal proxies always hash alike;
        // for a row index of 5 the last step adds 5.
        int result = 17;
        // For example, with both names null the first two steps give 527 and then 16337, so row
        // index 5 hashes to 31 * 16337 + 5 = 506452.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Returns the managed object for object, updating an existing row with the same id when update is set.
    @SuppressWarnings("cast")
    public static GetpersonInfo W(Realm realm, a_2 columnInfo,
        GetpersonInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy that has a Realm is checked here; a plain GetpersonInfo, or a proxy without
        // a Realm, goes straight on to the copy below.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.B().f() != null) {
                BaseRealm otherRealm = ((BaseRealm) objectProxy.B().f());
                // A proxy from a Realm instance on another thread is refused rather than read
                // across threads.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same Realm is returned as it is, without
                // copying.
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but is used only when a row with a
        // matching id is found.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // A source already copied during this call returns the same copy, which keeps shared and
        // cyclic references consistent.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GetpersonInfo) cachedRealmObject;
        }

        GetpersonInfo realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row has this id, which
        // sends the call to V.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e0(GetpersonInfo.class);
            long pkColumnIndex = columnInfo.f;
            // The id is read through the proxy interface, so a plain object and a proxy from
            // another Realm both supply it in the same way.
            String value = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$id();
            // For example, an object with id "p1" and no stored "p1" row leaves rowIndex at
            // NO_MATCH, so canUpdate turns false and V inserts a new row; if that row exists, e0
            // rewrites it.
            long rowIndex = Table.NO_MATCH;
            // A null id is a valid key here; it is looked up as the one row whose id is null.
            if (value == null) {
                // A null id goes to one finder and a non-null id to the other, and both results
                // feed the NO_MATCH check below.
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row with this id means there is nothing to update, so a new row is created
                // instead.
                canUpdate = false;
            } else {
                try {
                    // The context is filled only while the proxy is built; the finally block
                    // clears it even if construction throws, so later proxies on this thread see
                    // no stale row.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // The constructor reads the context that was just filled, so the new proxy
                    // wraps the row found for this id.
                    realmObject = new com_torritra_models_statecall_offline_GetpersonInfoRealmProxy();
                    // Cached before the fields are written, so a link back to this object during
                    // the update finds the copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // An existing row is updated; otherwise a new row is created.
        return (canUpdate) ? e0(realm, columnInfo, realmObject, object, cache, flags) : V(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from the values of newObject and returns its proxy.
    public static GetpersonInfo V(Realm realm, a_2 columnInfo,
        GetpersonInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // V is public and does its own cache check, so a direct call also returns an earlier copy
        // of newObject.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GetpersonInfo) cachedRealmObject;
        }

        com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) newObject;

        Table table = realm.e0(GetpersonInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.B(columnInfo.f, realmObjectSource.realmGet$id());
        builder.B(columnInfo.g, realmObjectSource.realmGet$assign_id());
        builder.B(columnInfo.h, realmObjectSource.realmGet$firstName());
        builder.B(columnInfo.i, realmObjectSource.realmGet$lastName());
        builder.B(columnInfo.j, realmObjectSource.realmGet$organiserId());
        builder.B(columnInfo.k, realmObjectSource.realmGet$event_id());
        // profilePictures is not staged here; it is set after the row exists because the link
        // needs the new object's row.
        builder.B(columnInfo.m, realmObjectSource.realmGet$designation());
        builder.B(columnInfo.n, realmObjectSource.realmGet$organisationName());

        // d0 wraps the Row returned by builder.D() in a new proxy, and the link is filled in
        // afterwards through that proxy.
        com_torritra_models_statecall_offline_GetpersonInfoRealmProxy realmObjectCopy = d0(realm, builder.D());
        // The copy is cached before its link is followed, so a ProfilePictures that leads back to
        // this object reuses it instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        ProfilePictures profilePicturesObj = realmObjectSource.realmGet$profilePictures();
        if (profilePicturesObj == null) {
            // The link is set through the new proxy's own realmSet$profilePictures, so it takes
            // whichever branch that proxy's b.i() selects.
            realmObjectCopy.realmSet$profilePictures(null);
        } else {
            ProfilePictures cacheprofilePictures = (ProfilePictures) cache.get(profilePicturesObj);
            if (cacheprofilePictures != null) {
                realmObjectCopy.realmSet$profilePictures(cacheprofilePictures);
            } else {
                // Here the caller's update flag is passed on, unlike the update path above.
                realmObjectCopy.realmSet$profilePictures(com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.W(realm, (com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.a_2) realm.D().d(ProfilePictures.class), profilePicturesObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    // Wraps a row in a new proxy using the thread's object context.
    private static com_torritra_models_statecall_offline_GetpersonInfoRealmProxy d0(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The proxy constructor takes its Realm, row and columns from the thread's context, so the
        // context is set just before new and cleared right after.
        objectContext.g(realm, row, realm.D().d(GetpersonInfo.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_offline_GetpersonInfoRealmProxy obj = new com_torritra_models_statecall_offline_GetpersonInfoRealmProxy();
        objectContext.a();
        return obj;
    }

    // Writes object into its row, found by id or newly created, and returns the row index.
    public static long b0(Realm realm, GetpersonInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.B().f() != null && objectProxy.B().f().C().equals(realm.C())) {
                return objectProxy.B().g().getIndex();
            }
        }
        Table table = realm.e0(GetpersonInfo.class);
        // The native pointer is read once and then used by every static Table.native call in this
        // method.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(GetpersonInfo.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // The same null-or-string key lookup as in W, done here through the static native finders
        // on the pointer.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // For example, when two objects with id "p1" are written one after the other, the first
        // creates the row and the second finds it, so its values overwrite the first object's
        // values in that one row.
        if (rowIndex == Table.NO_MATCH) {
            // With no row for the id, one is created with the key set, so every later write has a
            // row to target.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the link is followed, so a link back to this object reuses this row
        // index.
        cache.put(object, rowIndex);
        // Every string column is written even when its value is null, so a null field in object
        // clears whatever an existing row held there.
        String realmGet$assign_id = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$assign_id();
        if (realmGet$assign_id != null) {
            // The last false passes through to every native set call, whichever field it writes.
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$assign_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$firstName = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$lastName = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$organiserId = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$event_id = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$event_id();
        if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$event_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        ProfilePictures profilePicturesObj = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$profilePictures();
        if (profilePicturesObj != null) {
            // A cached index means the linked object was written earlier in this pass and is not
            // written again.
            Long cacheprofilePictures = cache.get(profilePicturesObj);
            if (cacheprofilePictures == null) {
                cacheprofilePictures = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.b0(realm, profilePicturesObj, cache);
            }
            // Stores the picture's row index, taken from cache or returned by the ProfilePictures
            // b0, which receives the same cache.
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheprofilePictures, false);
        } else {
            // A null link is cleared on the row, so an existing row updated from an object without
            // pictures loses its old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        String realmGet$designation = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$designation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$organisationName = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$organisationName();
        if (realmGet$organisationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$organisationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        // This is the index of the row found or created above, which now holds object's values.
        return rowIndex;
    }

    // Writes each object not yet in cache into its row, found by id or newly created.
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are read once and reused for every object in the batch.
        Table table = realm.e0(GetpersonInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(GetpersonInfo.class);
        long pkColumnIndex = columnInfo.f;
        GetpersonInfo object = null;
        // Each new object goes through the same steps as in b0: find or create its row by id,
        // record it in cache, then write every column.
        while (objects.hasNext()) {
            object = (GetpersonInfo) objects.next();
            // Objects already in cache were written earlier, possibly as a link target of another
            // object, and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.B().f() != null && objectProxy.B().f().C().equals(realm.C())) {
                        // A managed object of this Realm only records its row index; its fields
                        // are not rewritten.
                        cache.put(object, objectProxy.B().g().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$assign_id = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$assign_id();
                if (realmGet$assign_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$assign_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$firstName = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$lastName = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$organiserId = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$organiserId();
                if (realmGet$organiserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$organiserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$event_id = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$event_id();
                if (realmGet$event_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$event_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }

                ProfilePictures profilePicturesObj = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$profilePictures();
                if (profilePicturesObj != null) {
                    // The cache is shared with the ProfilePictures b0 for the whole batch, so a
                    // picture linked from several objects is written only once.
                    Long cacheprofilePictures = cache.get(profilePicturesObj);
                    if (cacheprofilePictures == null) {
                        cacheprofilePictures = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.b0(realm, profilePicturesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheprofilePictures, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }
                String realmGet$designation = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$designation();
                if (realmGet$designation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$designation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$organisationName = ((com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) object).realmGet$organisationName();
                if (realmGet$organisationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$organisationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
            }
        }
    }

    // Makes an unmanaged copy of realmObject down to maxDepth levels of links.
    public static GetpersonInfo Y(GetpersonInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the copy is null; so a link at depth maxDepth + 1
        // comes out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        GetpersonInfo unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so a link that leads back to
            // this source returns the copy instead of recursing.
            unmanagedObject = new GetpersonInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already at least as complete, so it
            // is reused as is.
            if (currentDepth >= cachedObject.a) {
                // For example, a copy cached at depth 1 is reused by a call at depth 2 but is
                // filled again by a call at depth 0.
                return (GetpersonInfo) cachedObject.b;
            }
            // A copy first made deeper than now was cut off earlier; it is filled again from this
            // depth and its depth lowered.
            unmanagedObject = (GetpersonInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface realmSource = (com_torritra_models_statecall_offline_GetpersonInfoRealmProxyInterface) realmObject;
        // realmSet$id is called on the unmanaged copy, so the key is set here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // String fields are copied as values, and only the profilePictures link below goes one
        // level deeper; with maxDepth 0 that call receives currentDepth 1.
        unmanagedCopy.realmSet$assign_id(realmSource.realmGet$assign_id());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$organiserId(realmSource.realmGet$organiserId());
        unmanagedCopy.realmSet$event_id(realmSource.realmGet$event_id());

        // Deep copy of profilePictures
        unmanagedCopy.realmSet$profilePictures(com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.Y(realmSource.realmGet$profilePictures(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$designation(realmSource.realmGet$designation());
        unmanagedCopy.realmSet$organisationName(realmSource.realmGet$organisationName());

        // The same object is returned whether it was made new or filled again over an earlier
        // copy.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object gives a fixed text instead of reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text has the form GetpersonInfo = proxy[{id:...},{assign_id:...},...], and a null
        // field prints as null.
        StringBuilder stringBuilder = new StringBuilder("GetpersonInfo = proxy[");
        stringBuilder.append("{id:");
        // Each non-null field is read twice, once for the check and once to append, and each read
        // goes through the row.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assign_id:");
        stringBuilder.append(realmGet$assign_id() != null ? realmGet$assign_id() : "null");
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
        stringBuilder.append("{organiserId:");
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_id:");
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePictures:");
        // Only whether a link is set is shown, never the linked object's fields.
        stringBuilder.append(realmGet$profilePictures() != null ? "ProfilePictures" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{designation:");
        stringBuilder.append(realmGet$designation() != null ? realmGet$designation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organisationName:");
        stringBuilder.append(realmGet$organisationName() != null ? realmGet$organisationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
