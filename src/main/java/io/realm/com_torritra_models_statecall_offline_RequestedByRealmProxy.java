/*
 * Maps a RequestedBy object, six optional strings and one link, onto a row of the RequestedBy
 * table. a_2 holds the column keys, O() binds each proxy to its row, and the realmGet$/realmSet$
 * methods read and write that row through the keys. Z() builds the schema once, a0() hands it out,
 * and X() turns a schema into the column keys used by O() and the copy methods. W() and V() copy a
 * graph of objects into a Realm as managed proxies, b0() and c0() insert rows directly by column
 * key, and Y() copies back into plain objects down to a depth limit. Every graph walk passes along
 * one cache map keyed by source object, which keeps one result per object and stops cycles.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.RequestedBy;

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

public class com_torritra_models_statecall_offline_RequestedByRealmProxy extends RequestedBy
    implements RealmObjectProxy, com_torritra_models_statecall_offline_RequestedByRealmProxyInterface {

  /**
   * Column keys of the RequestedBy table, one field per persisted property, plus e, which is read
   * from the schema itself and passed to OsObjectBuilder.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * Column key of id; g to l follow the order of the properties looked up in the constructor,
     * with l the profilePictures link column.
     */
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long e;

    a_2(OsSchemaInfo schemaInfo) {
      // Seven matches the seven properties read below and declared in Z().
      super(7);
      // Every key below is looked up by property name in this one schema entry, so an a_2 belongs
      // to the schema it was built from.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RequestedBy");
      this.f = b("id", "id", objectSchemaInfo);
      this.g = b("firstName", "firstName", objectSchemaInfo);
      this.h = b("lastName", "lastName", objectSchemaInfo);
      this.i = b("about", "about", objectSchemaInfo);
      this.j = b("organisationName", "organisationName", objectSchemaInfo);
      this.k = b("designation", "designation", objectSchemaInfo);
      this.l = b("profilePictures", "profilePictures", objectSchemaInfo);
      this.e = objectSchemaInfo.c();
    }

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
      dst.e = src.e;
    }
  }

  /**
   * Built once per class load and shared by all instances through a0().
   */
  private static final OsObjectSchemaInfo c = Z();

  /**
   * Column keys and proxy state; both stay null until O() runs, and every accessor, toString(),
   * hashCode() and equals() dereferences them.
   */
  private a_2 a;
  private ProxyState<RequestedBy> b;

  com_torritra_models_statecall_offline_RequestedByRealmProxy() {
    b.p();
  }

  @Override
  public void O() {
    // Only the first call sets up the proxy state; later calls keep the column info and state
    // already in place.
    if (b != null) {
      return;
    }
    // h holds one object context per thread; d0() fills it for the row just before it constructs a
    // proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    // Column info and proxy state come from the thread's current object context, so this must run
    // while that context holds this object's row.
    a = (a_2) context.c();
    b = new ProxyState<RequestedBy>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Every getter first calls f() on the Realm from b.f(), then reads the cell in its column of
    // the row from b.g(); here the column is a.f.
    b.f().f();
    return (java.lang.String) b.g().P(a.f);
  }

  @Override
  public void realmSet$id(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.f, row.getIndex(), true);
        return;
      }
      row.c().C(a.f, row.getIndex(), value, true);
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.f);
        return;
      }
      b.g().b(a.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$firstName() {
    // Same read as realmGet$id, on column a.g.
    b.f().f();
    return (java.lang.String) b.g().P(a.g);
  }

  @Override
  public void realmSet$firstName(String value) {
    // Same two-path write as realmSet$id, on column a.g.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.g, row.getIndex(), true);
        return;
      }
      row.c().C(a.g, row.getIndex(), value, true);
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.g);
        return;
      }
      b.g().b(a.g, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastName() {
    // Same read as realmGet$id, on column a.h.
    b.f().f();
    return (java.lang.String) b.g().P(a.h);
  }

  @Override
  public void realmSet$lastName(String value) {
    // Same two-path write as realmSet$id, on column a.h.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.h, row.getIndex(), true);
        return;
      }
      row.c().C(a.h, row.getIndex(), value, true);
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.h);
        return;
      }
      b.g().b(a.h, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$about() {
    // Same read as realmGet$id, on column a.i.
    b.f().f();
    return (java.lang.String) b.g().P(a.i);
  }

  @Override
  public void realmSet$about(String value) {
    // Same two-path write as realmSet$id, on column a.i.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.i, row.getIndex(), true);
        return;
      }
      row.c().C(a.i, row.getIndex(), value, true);
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.i);
        return;
      }
      b.g().b(a.i, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$organisationName() {
    // Same read as realmGet$id, on column a.j.
    b.f().f();
    return (java.lang.String) b.g().P(a.j);
  }

  @Override
  public void realmSet$organisationName(String value) {
    // Same two-path write as realmSet$id, on column a.j.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.j, row.getIndex(), true);
        return;
      }
      row.c().C(a.j, row.getIndex(), value, true);
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.j);
        return;
      }
      b.g().b(a.j, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$designation() {
    // Same read as realmGet$id, on column a.k.
    b.f().f();
    return (java.lang.String) b.g().P(a.k);
  }

  @Override
  public void realmSet$designation(String value) {
    // Same two-path write as realmSet$id, on column a.k.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.k, row.getIndex(), true);
        return;
      }
      row.c().C(a.k, row.getIndex(), value, true);
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.k);
        return;
      }
      b.g().b(a.k, value);
    }
  }

  @Override
  public ProfilePictures realmGet$profilePictures() {
    b.f().f();
    // M() is checked before any lookup, so an unset link costs no call to y().
    if (b.g().M(a.l)) {
      return null;
    }
    // The linked object is looked up by the row key in the link column; a null link returns null
    // instead of a proxy.
    return b.f().y(ProfilePictures.class, b.g().u(a.l), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$profilePictures(ProfilePictures value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      // When the list from b.e() holds profilePictures, this path returns without writing
      // anything, even for a null value.
      if (b.e().contains("profilePictures")) {
        return;
      }
      // An unmanaged ProfilePictures is first copied into the Realm through R(), since a link can
      // only point at a managed row.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        final RealmModel model = isManaged ? value : ((Realm) b.f()).R(value);
        value = (ProfilePictures) model;
      }

      Row row = b.g();
      if (value == null) {
        row.L(a.l);
      } else {
        // The target is passed to b.c() before the link is written. The link stores the target's
        // row index, read through the target's own proxy state, so value must be a
        // RealmObjectProxy at this point.
        b.c(value);
        Table table = row.c();
        long columnIndex = a.l;
        long targetObjIndex = ((RealmObjectProxy) value).B().g().getIndex();
        table.z(columnIndex, row.getIndex(), targetObjIndex, true);
      }
    } else {
      b.f().f();
      if (value == null) {
        b.g().L(a.l);
      } else {
        // This path makes no copy of an unmanaged value, so value must already be a proxy or the
        // cast on the next line throws ClassCastException.
        b.c(value);
        b.g().d(a.l, ((RealmObjectProxy) value).B().g().getIndex());
      }
    }
  }

  /**
   * Seven properties and no computed ones, matching the counts given to the builder: six optional
   * strings and one link to ProfilePictures.
   */
  private static OsObjectSchemaInfo Z() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RequestedBy", 7, 0);
    // All six strings use the same three false flags; the link names ProfilePictures as its
    // target, so that class must be in the same schema.
    builder.c("id", RealmFieldType.STRING, false, false, false);
    builder.c("firstName", RealmFieldType.STRING, false, false, false);
    builder.c("lastName", RealmFieldType.STRING, false, false, false);
    builder.c("about", RealmFieldType.STRING, false, false, false);
    builder.c("organisationName", RealmFieldType.STRING, false, false, false);
    builder.c("designation", RealmFieldType.STRING, false, false, false);
    builder.b("profilePictures", RealmFieldType.OBJECT, "ProfilePictures");
    return builder.e();
  }

  public static OsObjectSchemaInfo a0() {
    return c;
  }

  /**
   * Builds a new a_2 on every call; nothing here keeps it.
   */
  public static a_2 X(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static RequestedBy W(Realm realm, a_2 columnInfo, RequestedBy object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // W() tries, in order: reject a proxy from a Realm of another thread, return an object already
    // in this file, return a copy already made in this run. Only when none applies does it call
    // V() to make a new row.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy result = (RealmObjectProxy) object;
      // A proxy whose B().f() is null belongs to no Realm and falls through to be copied like a
      // plain object.
      if (result.B().f() != null) {
        BaseRealm otherRealm = result.B().f();
        if (otherRealm.a != realm.a) {
          // Copying an object that belongs to a Realm instance of another thread is rejected
          // instead of being read across threads.
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same C() value is returned as is, so
        // nothing is copied twice into the same file.
        if (otherRealm.C().equals(realm.C())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // A source object met earlier in the same copy run maps to the managed copy made then, so
    // shared or cyclic references keep one copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RequestedBy) cachedRealmObject;
    }

    return V(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Always creates a new row; callers go through W() when an object may already be managed.
   */
  public static RequestedBy V(Realm realm, a_2 columnInfo, RequestedBy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // V() repeats the cache check, so a direct call still returns the copy already made for
    // newObject instead of a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RequestedBy) cachedRealmObject;
    }

    Table table = realm.e0(RequestedBy.class);
    // The builder is given e from the column info, collects the six strings, and creates the row
    // only when D() is called below.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

    // Only the strings go into the builder; the link is set afterwards through
    // realmSet$profilePictures on the managed copy, which needs the row to exist.
    builder.B(columnInfo.f, newObject.realmGet$id());
    builder.B(columnInfo.g, newObject.realmGet$firstName());
    builder.B(columnInfo.h, newObject.realmGet$lastName());
    builder.B(columnInfo.i, newObject.realmGet$about());
    builder.B(columnInfo.j, newObject.realmGet$organisationName());
    builder.B(columnInfo.k, newObject.realmGet$designation());

    com_torritra_models_statecall_offline_RequestedByRealmProxy managedCopy = d0(realm, builder.D());
    // The new copy is cached before the profilePictures link is followed, so a reference graph
    // that leads back to this object resolves to this copy instead of recursing without end.
    cache.put(newObject, managedCopy);

    ProfilePictures profilePicturesObj = newObject.realmGet$profilePictures();
    if (profilePicturesObj == null) {
      // A null source link is written explicitly so the managed copy never keeps a link left from
      // elsewhere.
      managedCopy.realmSet$profilePictures(null);
    } else {
      // Example: objects A and B both link to P, and A is copied first; P is copied while handling
      // A and cached, so B finds it here and both copies link to one managed P.
      ProfilePictures cacheprofilePictures = (ProfilePictures) cache.get(profilePicturesObj);
      if (cacheprofilePictures != null) {
        managedCopy.realmSet$profilePictures(cacheprofilePictures);
      } else {
        // Only a ProfilePictures not yet copied in this run is copied through com_torritra_models_statecall_offline_ProfilePicturesRealmProxy, with the same
        // update flag, cache and import flags.
        managedCopy.realmSet$profilePictures(com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.W(realm, (com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.a_2) realm.D().d(ProfilePictures.class), profilePicturesObj, update, cache, flags));
      }
    }
    return managedCopy;
  }

  public static long b0(Realm realm, RequestedBy object, Map<RealmModel, Long> cache) {
    // An object already managed by this same Realm is not inserted again; its existing row index
    // is returned.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
        return proxy.B().g().getIndex();
      }
    }
    Table table = realm.e0(RequestedBy.class);
    // The native table pointer is read once and passed to every cell write below; every write here
    // also passes false as its last argument.
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.D().d(RequestedBy.class);
    long rowIndex = OsObject.createRow(table);
    // The row index is cached before the link is followed, so a cycle back to this object finds
    // its row instead of creating another.
    cache.put(object, rowIndex);
    String idValue = object.realmGet$id();
    long idColumn = columnInfo.f;
    // Null strings are stored as null cells rather than skipped, so every column of the new row is
    // set.
    if (idValue != null) {
      Table.nativeSetString(tableNativePtr, idColumn, rowIndex, idValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, idColumn, rowIndex, false);
    }
    String firstNameValue = object.realmGet$firstName();
    long firstNameColumn = columnInfo.g;
    if (firstNameValue != null) {
      Table.nativeSetString(tableNativePtr, firstNameColumn, rowIndex, firstNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, firstNameColumn, rowIndex, false);
    }
    String lastNameValue = object.realmGet$lastName();
    long lastNameColumn = columnInfo.h;
    if (lastNameValue != null) {
      Table.nativeSetString(tableNativePtr, lastNameColumn, rowIndex, lastNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, lastNameColumn, rowIndex, false);
    }
    String aboutValue = object.realmGet$about();
    long aboutColumn = columnInfo.i;
    if (aboutValue != null) {
      Table.nativeSetString(tableNativePtr, aboutColumn, rowIndex, aboutValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, aboutColumn, rowIndex, false);
    }
    String organisationNameValue = object.realmGet$organisationName();
    long organisationNameColumn = columnInfo.j;
    if (organisationNameValue != null) {
      Table.nativeSetString(tableNativePtr, organisationNameColumn, rowIndex, organisationNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, organisationNameColumn, rowIndex, false);
    }
    String designationValue = object.realmGet$designation();
    long designationColumn = columnInfo.k;
    if (designationValue != null) {
      Table.nativeSetString(tableNativePtr, designationColumn, rowIndex, designationValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, designationColumn, rowIndex, false);
    }
    ProfilePictures profilePicturesObj = object.realmGet$profilePictures();
    if (profilePicturesObj != null) {
      // A ProfilePictures inserted earlier in this run is linked by its cached row index; only an
      // unseen one is inserted through com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.
      Long cacheprofilePictures = cache.get(profilePicturesObj);
      if (cacheprofilePictures == null) {
        // The nested insert shares this cache, so the ProfilePictures row, once made, is found
        // there by any later object that links to it.
        cacheprofilePictures = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.b0(realm, profilePicturesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheprofilePictures, false);
    } else {
      // Without a linked object the link column is cleared so the new row never points at another
      // row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
    }
    return rowIndex;
  }

  public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Bulk form of b0(): one table, pointer and column info serve the whole iterator, and the row
    // indexes are left in cache instead of being returned.
    Table table = realm.e0(RequestedBy.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.D().d(RequestedBy.class);
    while (objects.hasNext()) {
      // Each element is cast to RequestedBy, so an iterator yielding any other model throws
      // ClassCastException.
      RequestedBy object = (RequestedBy) objects.next();
      // Objects already handled, directly or as a link target of an earlier object, are skipped,
      // so each one gets only one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
          // Managed objects of this Realm are only recorded with their current row index, so later
          // links to them reuse that row.
          cache.put(object, proxy.B().g().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      // Cached before the link is followed, for the same cycle reason as in the single-object
      // insert.
      cache.put(object, rowIndex);
      String idValue = object.realmGet$id();
      long idColumn = columnInfo.f;
      if (idValue != null) {
        Table.nativeSetString(tableNativePtr, idColumn, rowIndex, idValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, idColumn, rowIndex, false);
      }
      String firstNameValue = object.realmGet$firstName();
      long firstNameColumn = columnInfo.g;
      if (firstNameValue != null) {
        Table.nativeSetString(tableNativePtr, firstNameColumn, rowIndex, firstNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, firstNameColumn, rowIndex, false);
      }
      String lastNameValue = object.realmGet$lastName();
      long lastNameColumn = columnInfo.h;
      if (lastNameValue != null) {
        Table.nativeSetString(tableNativePtr, lastNameColumn, rowIndex, lastNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, lastNameColumn, rowIndex, false);
      }
      String aboutValue = object.realmGet$about();
      long aboutColumn = columnInfo.i;
      if (aboutValue != null) {
        Table.nativeSetString(tableNativePtr, aboutColumn, rowIndex, aboutValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, aboutColumn, rowIndex, false);
      }
      String organisationNameValue = object.realmGet$organisationName();
      long organisationNameColumn = columnInfo.j;
      if (organisationNameValue != null) {
        Table.nativeSetString(tableNativePtr, organisationNameColumn, rowIndex, organisationNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, organisationNameColumn, rowIndex, false);
      }
      String designationValue = object.realmGet$designation();
      long designationColumn = columnInfo.k;
      if (designationValue != null) {
        Table.nativeSetString(tableNativePtr, designationColumn, rowIndex, designationValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, designationColumn, rowIndex, false);
      }
      ProfilePictures profilePicturesObj = object.realmGet$profilePictures();
      if (profilePicturesObj != null) {
        // Example: X and Y both link to P and come in that order; X inserts P through b0(), which
        // caches P's row, say 4, and Y then finds 4 here and links to it without inserting again.
        Long cacheprofilePictures = cache.get(profilePicturesObj);
        if (cacheprofilePictures == null) {
          cacheprofilePictures = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.b0(realm, profilePicturesObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheprofilePictures, false);
      } else {
        // Clearing the link here matches b0(), so every new row gets its link column set one way
        // or the other.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
      }
    }
  }

  // Wraps an existing row in a new proxy instance using the thread's object context.
  private static com_torritra_models_statecall_offline_RequestedByRealmProxy d0(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // The context is set for this row before the constructor runs and a() is called only after it,
    // so the new proxy is built while the context describes its row.
    objectContext.g(realm, row, realm.D().d(RequestedBy.class), false, Collections.<String>emptyList());
    com_torritra_models_statecall_offline_RequestedByRealmProxy obj = new com_torritra_models_statecall_offline_RequestedByRealmProxy();
    objectContext.a();
    return obj;
  }

  public static RequestedBy Y(RequestedBy realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Objects deeper than maxDepth become null. With maxDepth 0, the copy of this object keeps its
    // strings but profilePictures is null, since that link is read at depth 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RequestedBy unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RequestedBy();
      // The copy is cached before its fields are filled, so a link back to realmObject during the
      // nested copy finds it instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Seen at the same or a shallower depth already, so that copy was filled with at least as
        // much nesting and is reused.
        return (RequestedBy) cachedObject.b;
      } else {
        // Seen before only at a greater depth, so the same instance is refilled from this
        // shallower depth; its nested links can then reach further below maxDepth.
        unmanagedObject = (RequestedBy) cachedObject.b;
        // Example with maxDepth 1: first met at depth 1, the copy gets a null profilePictures
        // because its nested copy is at depth 2. Met again at depth 0, a is lowered to 0 and the
        // refill below copies ProfilePictures at depth 1.
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
    unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
    unmanagedObject.realmSet$about(realmObject.realmGet$about());
    unmanagedObject.realmSet$organisationName(realmObject.realmGet$organisationName());
    unmanagedObject.realmSet$designation(realmObject.realmGet$designation());

    // Deep copy of profilePictures
    unmanagedObject.realmSet$profilePictures(com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.Y(realmObject.realmGet$profilePictures(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // Validity is checked first because every getter below reads the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Strings print as their values and null as the text null; the linked object prints only its
    // type name, so the output never walks into linked objects.
    StringBuilder stringBuilder = new StringBuilder("RequestedBy = proxy[");
    stringBuilder.append("{id:");
    // Each getter is called twice per field, once for the null test and once for the value.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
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
    stringBuilder.append("{about:");
    stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{organisationName:");
    stringBuilder.append(realmGet$organisationName() != null ? realmGet$organisationName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{designation:");
    stringBuilder.append(realmGet$designation() != null ? realmGet$designation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profilePictures:");
    stringBuilder.append(realmGet$profilePictures() != null ? "ProfilePictures" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> B() {
    // Returns the state set by O(); it is null until O() has run.
    return b;
  }

  @Override
  public int hashCode() {
    // The hash rests on C(), table name and row index, the same three things equals() compares, so
    // equal proxies hash alike.
    String realmName = b.f().C();
    String tableName = b.g().c().n();
    long rowIndex = b.g().getIndex();

    // Example: with realm name hash r, table name hash t and row index 5, the result is 31 * (31 *
    // (31 * 17 + r) + t) + 5, computed with int overflow.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded to an int by xoring its halves; an index of 5 adds 5, while
    // 4294967296 (2 to the 32) adds 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // An exact class check, so only proxies of this same class can be equal.
    if (com_torritra_models_statecall_offline_RequestedByRealmProxy.class != o.getClass()) return false;

    com_torritra_models_statecall_offline_RequestedByRealmProxy aRequestedBy = (com_torritra_models_statecall_offline_RequestedByRealmProxy) o;

    String path = b.f().C();
    String otherPath = aRequestedBy.b.f().C();
    // Two null C() values count as equal here, and the table names on the next lines follow the
    // same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.g().c().n();
    String otherTableName = aRequestedBy.b.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same C(), same table and same row index means both proxies read the same stored object.
    if (b.g().getIndex() != aRequestedBy.b.g().getIndex()) return false;

    return true;
  }
}
