/*
 * Binds AttendeeOnlineIDsList to a Realm table with two nullable string columns and one string
 * list column. Z builds the static schema, a_2 resolves column keys against a realm's live schema,
 * and every accessor reads or writes the row held by ProxyState b. W and V copy an unmanaged
 * object into a realm and wrap the new row through d0, which stages the thread's object context
 * that the constructor and O() consume; b0 and c0 insert rows straight through native table calls
 * without making proxies, and Y builds an unmanaged copy. hashCode and equals identify a proxy by
 * realm path, table and row.
 */
package io.realm;

import com.torritra.models.AttendeeOnlineIDsList;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Realm proxy for AttendeeOnlineIDsList; reads and writes go through the bound row, not the
 * inherited fields.
 */
@SuppressWarnings("all")
public class com_torritra_models_AttendeeOnlineIDsListRealmProxy extends AttendeeOnlineIDsList
    implements RealmObjectProxy, com_torritra_models_AttendeeOnlineIDsListRealmProxyInterface {

  /**
   * Column keys for the three persisted fields, looked up once per schema so accessors avoid name
   * lookups.
   */
  static final class a_2 extends ColumnInfo {
    // column of event_id
    long f;
    // column of organiser_id
    long g;
    // column of attendee_ids
    long h;
    // schema value handed to OsObjectBuilder
    long e;

    a_2(OsSchemaInfo schemaInfo) {
      // The capacity of 3 matches the three columns registered below.
      super(3);
      // The class name here must stay equal to the one Z registers, since both refer to the same
      // table.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AttendeeOnlineIDsList");
      // Each call passes the Java field name and the column name, which are the same here;
      // renaming a persisted field means changing both here and in Z.
      this.f = b("event_id", "event_id", objectSchemaInfo);
      this.g = b("organiser_id", "organiser_id", objectSchemaInfo);
      this.h = b("attendee_ids", "attendee_ids", objectSchemaInfo);
      // Kept apart from the column keys because OsObjectBuilder takes it as its own argument when
      // creating rows.
      this.e = objectSchemaInfo.c();
    }

    /**
     * Copies all four values; a column added to a_2 must be copied here too, or the destination
     * keeps its old key for it.
     */
    @Override
    protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both sides are assumed to be a_2; any other ColumnInfo subclass fails here with a
      // ClassCastException.
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.e = src.e;
    }
  }

  /**
   * Built once at class load and shared by every instance through a0().
   */
  private static final OsObjectSchemaInfo d = Z();

  // column info of this object
  private a_2 a;
  // proxy state of this object
  private ProxyState<AttendeeOnlineIDsList> b;
  // cached attendee_ids list
  private RealmList<String> c;

  com_torritra_models_AttendeeOnlineIDsListRealmProxy() {
    // The state is still null at this point, so this constructor can only complete if O() has
    // already set it up.
    b.p();
  }

  @Override
  public void O() {
    // Runs only once; later calls keep the existing state and column info.
    if (this.b != null) {
      return;
    }
    // Takes the realm, row and column info that d0 staged for this thread just before constructing
    // the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    // The column info staged by d0 is cast to a_2, so it must come from this class's schema.
    this.a = (a_2) context.c();
    this.b = new ProxyState<AttendeeOnlineIDsList>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$event_id() {
    // Checks the realm is usable on this thread before the row is read.
    b.f().f();
    return (java.lang.String) b.g().P(a.f);
  }

  @Override
  public void realmSet$event_id(String value) {
    // While the object is still being created, only the fields named in the pending list are
    // written. The write goes through the table with the default flag set to true.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      if (value == null) {
        row.c().B(a.f, row.getIndex(), true);
        return;
      }
      row.c().C(a.f, row.getIndex(), value, true);
      return;
    }
    b.f().f();
    if (value == null) {
      b.g().r(a.f);
      return;
    }
    b.g().b(a.f, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$organiser_id() {
    b.f().f();
    return (java.lang.String) b.g().P(a.g);
  }

  /**
   * Same flow as realmSet$event_id with column key a.g; a change to one setter's creation or null
   * handling should be mirrored in the other.
   */
  @Override
  public void realmSet$organiser_id(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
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

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$attendee_ids() {
    b.f().f();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      // Built once per proxy and cached in c, so later calls return the same RealmList over the
      // row's native list instead of wrapping it again.
      OsList osList = b.g().x(a.h, RealmFieldType.STRING_LIST);
      c = new RealmList<java.lang.String>(java.lang.String.class, osList, b.f());
      return c;
    }
  }

  @Override
  public void realmSet$attendee_ids(RealmList<String> value) {
    // During creation, a pending attendee_ids value is left untouched instead of being
    // overwritten.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      if (b.e().contains("attendee_ids")) {
        return;
      }
    }
    // Reached when the object is not being created, or when attendee_ids is not in the pending
    // list; in both cases the stored list is replaced.
    b.f().f();
    OsList osList = b.g().x(a.h, RealmFieldType.STRING_LIST);
    // The stored list is cleared before copying, so a null value leaves it empty rather than
    // unchanged.
    osList.w();
    if (value == null) {
      return;
    }
    // Example: value ["a", null, "b"] leaves the stored list with three entries, the middle one
    // null.
    for (java.lang.String listItem: value) {
      // Null entries are kept in place so positions and count match the source list.
      if (listItem == null) {
        osList.g();
      } else {
        osList.i(listItem);
      }
    }
  }

  /**
   * Names and field order here must agree with the lookups in a_2; the counts 3 and 0 match the
   * three fields added below.
   */
  private static OsObjectSchemaInfo Z() {
    // Three persisted fields and no computed ones; both strings are nullable, not primary keys and
    // not indexed.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttendeeOnlineIDsList", 3, 0);
    builder.c("event_id", RealmFieldType.STRING, false, false, false);
    builder.c("organiser_id", RealmFieldType.STRING, false, false, false);
    // The list column is added with d, taking only its name, type and one flag, unlike the two
    // string columns added with c.
    builder.d("attendee_ids", RealmFieldType.STRING_LIST, false);
    return builder.e();
  }

  /**
   * Each call makes a new a_2 that resolves the keys against the given schema; nothing is cached
   * here.
   */
  public static a_2 X(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static OsObjectSchemaInfo a0() {
    return d;
  }

  /**
   * Example: with maxDepth 0, a call at depth 0 copies the object and a nested call at depth 1
   * returns null. If the same object was first copied at depth 2 and is met again at depth 1, the
   * cached copy is reused, its depth lowered to 1 and its fields filled again.
   */
  @SuppressWarnings("cast")
  public static AttendeeOnlineIDsList Y(AttendeeOnlineIDsList realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null source, null is returned instead of a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AttendeeOnlineIDsList unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AttendeeOnlineIDsList();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (AttendeeOnlineIDsList)cachedObject.b;
      }
      unmanagedObject = (AttendeeOnlineIDsList)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
    unmanagedObject.realmSet$organiser_id(realmObject.realmGet$organiser_id());
    // A fresh unmanaged list is used so the copy does not share the managed list.
    unmanagedObject.realmSet$attendee_ids(new RealmList<java.lang.String>());
    // The strings are added into the new unmanaged list, so later changes to the managed list do
    // not reach the copy.
    unmanagedObject.realmGet$attendee_ids().addAll(realmObject.realmGet$attendee_ids());
    return unmanagedObject;
  }

  /**
   * All three values go into one OsObjectBuilder, so the row is created with its fields in a
   * single step before d0 wraps it in a proxy.
   */
  public static AttendeeOnlineIDsList V(Realm realm, a_2 columnInfo, AttendeeOnlineIDsList newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache lets an object that appears more than once in one graph map to a single managed
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AttendeeOnlineIDsList) cachedRealmObject;
    }
    Table table = realm.e0(AttendeeOnlineIDsList.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.B(columnInfo.f, newObject.realmGet$event_id());
    builder.B(columnInfo.g, newObject.realmGet$organiser_id());
    builder.C(columnInfo.h, newObject.realmGet$attendee_ids());
    com_torritra_models_AttendeeOnlineIDsListRealmProxy managedCopy = d0(realm, builder.D());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Objects of another realm file on the same thread, and unmanaged objects, reach the cache check
   * and then V, which creates a new row.
   */
  public static AttendeeOnlineIDsList W(Realm realm, a_2 columnInfo, AttendeeOnlineIDsList object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.B().f() != null) {
        final BaseRealm otherRealm = proxy.B().f();
        // Realm instances are confined to threads, so objects from another thread are refused.
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by this same realm file is returned as it is, without a copy.
        if (otherRealm.C().equals(realm.C())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AttendeeOnlineIDsList) cachedRealmObject;
    }
    return V(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Returns the row index and records it in cache so later references in the same run reuse it; no
   * proxy object is created on this path.
   */
  public static long b0(Realm realm, AttendeeOnlineIDsList object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Already in this realm: the existing row index is reused and no row is inserted.
      if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
        return proxy.B().g().getIndex();
      }
    }
    Table table = realm.e0(AttendeeOnlineIDsList.class);
    long tableNativePtr = table.getNativePtr();
    // Column keys come from this realm's schema rather than from the static one, so they match the
    // opened file.
    a_2 columnInfo = (a_2) realm.D().d(AttendeeOnlineIDsList.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before the fields are written, so a later reference to this object in the same run
    // reuses this row.
    cache.put(object, rowIndex);
    // Each string column is written with either its value or an explicit null, so every column of
    // the new row is set.
    String eventId = object.realmGet$event_id();
    if (eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, eventId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String organiserId = object.realmGet$organiser_id();
    if (organiserId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, organiserId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    OsList attendeeIdsOsList = new OsList(table.q(rowIndex), columnInfo.h);
    // The list on the newly created row is cleared before the items are added.
    attendeeIdsOsList.w();
    RealmList<java.lang.String> attendeeIdsList = object.realmGet$attendee_ids();
    // A null source list leaves the new row's list empty after the clear above.
    if (attendeeIdsList != null) {
      for (java.lang.String attendeeIdsItem : attendeeIdsList) {
        if (attendeeIdsItem == null) {
          attendeeIdsOsList.g();
        } else {
          attendeeIdsOsList.i(attendeeIdsItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of b0: the table and column info are fetched once for all objects, and each new row
   * is written the same way. Every element must be an AttendeeOnlineIDsList, or the cast below
   * throws ClassCastException.
   */
  public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.e0(AttendeeOnlineIDsList.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.D().d(AttendeeOnlineIDsList.class);
    while (objects.hasNext()) {
      AttendeeOnlineIDsList object = (AttendeeOnlineIDsList) objects.next();
      // An object already in the cache was inserted earlier in this run, so it is skipped to avoid
      // a duplicate row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // Unlike b0, this records the existing row index in the cache before skipping, so later
        // lookups in the same run find it.
        if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
          cache.put(object, proxy.B().g().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String eventId = object.realmGet$event_id();
      if (eventId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, eventId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String organiserId = object.realmGet$organiser_id();
      if (organiserId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, organiserId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      OsList attendeeIdsOsList = new OsList(table.q(rowIndex), columnInfo.h);
      // As in b0, the new row's list is cleared, then items are copied with null entries kept in
      // position.
      attendeeIdsOsList.w();
      RealmList<java.lang.String> attendeeIdsList = object.realmGet$attendee_ids();
      if (attendeeIdsList != null) {
        for (java.lang.String attendeeIdsItem : attendeeIdsList) {
          if (attendeeIdsItem == null) {
            attendeeIdsOsList.g();
          } else {
            attendeeIdsOsList.i(attendeeIdsItem);
          }
        }
      }
    }
  }

  private static com_torritra_models_AttendeeOnlineIDsListRealmProxy d0(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // Staged context must be set before new com_torritra_models_AttendeeOnlineIDsListRealmProxy() because O() reads it; it is cleared right after
    // so a later proxy cannot pick it up.
    objectContext.g(otherRealm, row, otherRealm.D().d(AttendeeOnlineIDsList.class), false, Collections.emptyList());
    com_torritra_models_AttendeeOnlineIDsListRealmProxy proxy = new com_torritra_models_AttendeeOnlineIDsListRealmProxy();
    objectContext.a();
    return proxy;
  }

  @Override
  public String toString() {
    // Deleted or closed objects are not read, because their row accessors would fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AttendeeOnlineIDsList = proxy[");
    stringBuilder.append("{event_id:");
    // Each getter runs twice, once for the null check and once for the text.
    stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{organiser_id:");
    stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{attendee_ids:");
    // Only the size is printed, e.g. a list of three ids gives "RealmList<String>[3]".
    stringBuilder.append("RealmList<String>[").append(realmGet$attendee_ids().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Used by W, b0 and c0 on other objects to find their owning realm and row.
   */
  @Override
  public ProxyState<?> B() {
    return b;
  }

  /**
   * Built from realm path, table name and row index, so it agrees with equals. Example: rowIndex 5
   * contributes 5, since the upper 32 bits are zero.
   */
  @Override
  public int hashCode() {
    String realmName = b.f().C();
    String tableName = b.g().c().n();
    long rowIndex = b.g().getIndex();

    int result = 17;
    // A null realm path or table name contributes 0 instead of throwing.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share class, realm path, table name and row index, so two
   * proxies of one row in one file compare equal, matching hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_torritra_models_AttendeeOnlineIDsListRealmProxy otherProxy = (com_torritra_models_AttendeeOnlineIDsListRealmProxy)o;

    String path = b.f().C();
    String otherPath = otherProxy.b.f().C();
    // Two null paths count as equal; a null on one side only makes the objects unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.g().c().n();
    String otherTableName = otherProxy.b.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Once path and table match, rows are compared by index alone.
    if (b.g().getIndex() != otherProxy.b.g().getIndex()) return false;

    return true;
  }
}
