/*
 * Binds ProfilePictures objects to rows of the "ProfilePictures" table, with its two string
 * columns orignal and thumb. O() fills the column indices a and the proxy state b from the
 * thread's object context, and each accessor reads or writes the bound row through them. W copies
 * an object into a realm through V. No row is ever searched for, so V, b0 and c0 make a new row
 * for every object not served from the cache or already managed by the same Realm. b0 and c0 write
 * rows with native table calls and record their indices, and Y makes detached copies down to a
 * depth limit. The copying methods share a cache keyed by source object, so one source maps to one
 * result within a call.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for ProfilePictures: the accessors go to a table row, and the static methods copy, insert
 * and detach objects of this type.
 */
public class com_torritra_models_statecall_offline_ProfilePicturesRealmProxy extends ProfilePictures implements RealmObjectProxy, com_torritra_models_statecall_offline_ProfilePicturesRealmProxyInterface {
  // expected schema of the "ProfilePictures" table
  private static final OsObjectSchemaInfo c = Z();

  // column info and proxy state, set by O()
  private a_2 a;
  private ProxyState<ProfilePictures> b;

  /**
   * Needs b already set by O(). b has no initializer, so a value assigned during superclass
   * construction is kept.
   */
  com_torritra_models_statecall_offline_ProfilePicturesRealmProxy() {
    b.p();
  }

  /**
   * Returns at once when b is set, so the first context read wins; otherwise a comes from
   * context.c() and four more context values go into a new b.
   */
  @Override
  public void O() {
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.a = (a_2) context.c();
    this.b = new ProxyState<ProfilePictures>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  /**
   * W, b0 and c0 reach another proxy's realm and row through this, and equals and hashCode reach b
   * directly.
   */
  @Override
  public ProxyState<?> B() {
    return b;
  }

  /**
   * Reads column a.f from the bound row; the field inherited from ProfilePictures is not read.
   */
  @Override
  public String realmGet$orignal() {
    b.f().f();
    return b.g().P(a.f);
  }

  @Override
  public void realmSet$orignal(String value) {
    // With b.i() the value is written through the row's table, and it is silently dropped when
    // b.d() is false.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      if (value == null) {
        row.c().B(a.f, row.getIndex(), true);
      } else {
        row.c().C(a.f, row.getIndex(), value, true);
      }
      return;
    }
    // Outside the i() path the row is written directly, after the same b.f().f() call that every
    // getter makes.
    b.f().f();
    if (value == null) {
      b.g().r(a.f);
    } else {
      b.g().b(a.f, value);
    }
  }

  @Override
  public String realmGet$thumb() {
    b.f().f();
    return b.g().P(a.g);
  }

  /**
   * Same two write paths as realmSet$orignal, on column a.g.
   */
  @Override
  public void realmSet$thumb(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      if (value == null) {
        row.c().B(a.g, row.getIndex(), true);
      } else {
        row.c().C(a.g, row.getIndex(), value, true);
      }
      return;
    }
    b.f().f();
    if (value == null) {
      // A null thumb is written with r, the row's own null call, not with b.
      b.g().r(a.g);
    } else {
      b.g().b(a.g, value);
    }
  }

  private static OsObjectSchemaInfo Z() {
    // Declares 2 fields, matching the two c() calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfilePictures", 2, 0);
    builder.c("orignal", RealmFieldType.STRING, false, false, false);
    builder.c("thumb", RealmFieldType.STRING, false, false, false);
    return builder.e();
  }

  /**
   * Returns the one instance Z() built at class load, on every call.
   */
  public static OsObjectSchemaInfo a0() {
    return c;
  }

  /**
   * Builds new column indices on each call, looked up by name in the "ProfilePictures" schema.
   */
  public static a_2 X(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns object itself if it is already managed by a Realm with the same C(); one whose a
   * differs is rejected. update has no effect for this type.
   */
  public static ProfilePictures W(Realm realm, a_2 columnInfo, ProfilePictures object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<q> ignoreFields) {
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.B().f() != null) {
        final BaseRealm realm$realm = proxy.B().f();
        // Checked before the path, so a same-path object with a different a is rejected rather
        // than returned.
        if (realm$realm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realm$realm.C().equals(realm.C())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // Keyed by source object, so an object met twice in one copy yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ProfilePictures) cachedRealmObject;
    } else {
      // No row is searched for here, so with or without update the object goes to V, which inserts
      // a new row.
      return V(realm, columnInfo, object, update, cache, ignoreFields);
    }
  }

  public static ProfilePictures V(Realm realm, a_2 columnInfo, ProfilePictures newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<q> ignoreFields) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProfilePictures) cachedRealmObject;
    }

    Table table = realm.e0(ProfilePictures.class);
    // columnInfo.e goes where the List proxy passes maxColumnIndex; both come from
    // objectSchemaInfo.c().
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, ignoreFields);

    // Both strings are passed as they are, null included.
    builder.B(columnInfo.f, newObject.realmGet$orignal());
    builder.B(columnInfo.g, newObject.realmGet$thumb());

    // D() yields the new row, which d0 wraps in a fresh proxy.
    com_torritra_models_statecall_offline_ProfilePicturesRealmProxy managedCopy = d0(realm, builder.D());
    // Later references to newObject reuse this copy.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  // wraps a freshly created row in a new proxy bound to the given realm
  private static com_torritra_models_statecall_offline_ProfilePicturesRealmProxy d0(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // g() and a() must bracket the constructor, since O() reads this context while the proxy is
    // built.
    objectContext.g(realm, row, realm.D().d(ProfilePictures.class), false, Collections.emptyList());
    com_torritra_models_statecall_offline_ProfilePicturesRealmProxy proxy = new com_torritra_models_statecall_offline_ProfilePicturesRealmProxy();
    objectContext.a();
    return proxy;
  }

  /**
   * Returns the row index without making a proxy. An object already managed by a Realm with the
   * same C() keeps its index, and nothing is written.
   */
  public static long b0(Realm realm, ProfilePictures object, Map<RealmModel, Long> cache) {
    // Unlike W, only the path is compared; field a of the two realms is not checked.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
      return ((RealmObjectProxy) object).B().g().getIndex();
    }
    Table table = realm.e0(ProfilePictures.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.D().d(ProfilePictures.class);
    // No search and no cache check happen first, so passing the same unmanaged object to two
    // separate b0 calls creates two rows.
    long rowIndex = OsObject.createRow(table);
    // Cached before the columns are written.
    cache.put(object, rowIndex);
    // Null goes through nativeSetNull and other values through nativeSetString, so both columns of
    // the new row are always set.
    String realmGet$orignal = object.realmGet$orignal();
    if (realmGet$orignal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$orignal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$thumb = object.realmGet$thumb();
    if (realmGet$thumb != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$thumb, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of b0, with one table and column lookup for all objects.
   */
  public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.e0(ProfilePictures.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.D().d(ProfilePictures.class);
    ProfilePictures object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException for an element of another model type.
      object = (ProfilePictures) objects.next();
      // Cached objects are skipped, so duplicates in objects produce one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object of a Realm with the same C() is recorded with its existing index and not
      // copied.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
        cache.put(object, ((RealmObjectProxy) object).B().g().getIndex());
        continue;
      }
      // From here the body repeats b0 step for step; a change to one belongs in the other.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$orignal = ((com_torritra_models_statecall_offline_ProfilePicturesRealmProxyInterface) object).realmGet$orignal();
      if (realmGet$orignal != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$orignal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$thumb = ((com_torritra_models_statecall_offline_ProfilePicturesRealmProxyInterface) object).realmGet$thumb();
      if (realmGet$thumb != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$thumb, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
    }
  }

  /**
   * Returns null for null input or once currentDepth exceeds maxDepth. cache holds each copy with
   * the shallowest depth it was seen at.
   */
  public static ProfilePictures Y(ProfilePictures realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Tested before the cache, so a null or too-deep call leaves cache untouched.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProfilePictures unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProfilePictures();
      // Cached before its fields are filled, with the depth at which it was first reached.
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: cached at depth 2 and reached at depth 4, the copy is returned without being
        // refilled.
        return (ProfilePictures) cachedObject.object;
      }
      // Example: an object seen at depth 3 and then at depth 1 has the same copy refilled, and
      // minDepth becomes 1.
      unmanagedObject = (ProfilePictures) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ProfilePictures realmObjectSource = realmObject;
    ProfilePictures unmanagedCopy = unmanagedObject;

    // These calls go to a plain ProfilePictures made with new, not to a proxy's row-writing
    // setters.
    unmanagedCopy.realmSet$orignal(realmObjectSource.realmGet$orignal());
    unmanagedCopy.realmSet$thumb(realmObjectSource.realmGet$thumb());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Tested before any getter runs, since each getter reads the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // With orignal "a" and thumb null the result is ProfilePictures =
    // proxy[{orignal:a},{thumb:null}].
    StringBuilder stringBuilder = new StringBuilder("ProfilePictures = proxy[");
    stringBuilder.append("{orignal:");
    stringBuilder.append(realmGet$orignal() != null ? realmGet$orignal() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumb:");
    stringBuilder.append(realmGet$thumb() != null ? realmGet$thumb() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Uses the same path, table name and row index as equals, so equal proxies hash alike.
    String realmName = b.f().C();
    String tableName = b.g().c().n();
    long rowIndex = b.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high bits into the low ones: index 5 gives 5, and index 4294967296 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Equality is by row, not by field values.
    if (this == o) return true;
    if (o == null) return false;
    // Exact class check, so an unmanaged ProfilePictures never equals a proxy.
    if (getClass() != o.getClass()) return false;

    com_torritra_models_statecall_offline_ProfilePicturesRealmProxy aProfilePictures = (com_torritra_models_statecall_offline_ProfilePicturesRealmProxy)o;

    String path = b.f().C();
    String otherPath = aProfilePictures.b.f().C();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.g().c().n();
    String otherTableName = aProfilePictures.b.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Example: two proxies over row 0 of "ProfilePictures" in the same realm path are equal even
    // as different Java instances.
    if (b.g().getIndex() != aProfilePictures.b.g().getIndex()) return false;

    return true;
  }

  /**
   * c() copies all three keys, so a new column belongs in both the constructor and c().
   */
  static final class a_2 extends ColumnInfo {
    // column of "orignal"
    long f;
    // column of "thumb"
    long g;
    // table info passed to the object builder
    long e;

    a_2(OsSchemaInfo schemaInfo) {
      // 2 is the count of b(...) lookups below, matching the two columns Z() declares.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProfilePictures");
      this.f = b("orignal", "orignal", objectSchemaInfo);
      this.g = b("thumb", "thumb", objectSchemaInfo);
      // Unlike f and g, e is not looked up by a column name.
      this.e = objectSchemaInfo.c();
    }

    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      // Both casts throw ClassCastException unless src and dst are a_2.
      final a_2 src_ = (a_2) src;
      final a_2 dst_ = (a_2) dst;
      dst_.f = src_.f;
      dst_.g = src_.g;
      dst_.e = src_.e;
    }
  }
}
