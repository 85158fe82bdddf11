/*
 * Backs the MemberGroup model with a Realm table row: a proxy subclass whose getters and setters
 * read and write the row's sidebarId string column and groupId string-list column instead of plain
 * fields. The nested column-info class finds both column indexes in the schema, and the static
 * helpers use it to copy unmanaged objects in (copyOrUpdate, copy, newProxy), to write rows
 * directly (insert, insertList) and to copy managed objects back out (createDetachedCopy). A proxy
 * takes its column info and state from the shared BaseRealm object context, which newProxy fills
 * before it constructs the proxy. Identity in equals and hashCode comes from the owning realm's
 * C() string, the table name and the row index, not from field values.
 */
package io.realm;

import com.torritra.models.statecall.MemberGroup;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

public class MemberGroupRealmProxy extends MemberGroup
    implements RealmObjectProxy, MemberGroupRealmProxyInterface {

  /**
   * Holds the column indexes for the two MemberGroup columns; the accessors and static helpers
   * look columns up only through these fields.
   */
  static final class MemberGroupColumnInfo extends ColumnInfo {
    long sidebarIdIndex;
    long groupIdIndex;
    long maxColumnIndexValue;

    MemberGroupColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 matches the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MemberGroup");
      this.sidebarIdIndex = addColumnDetails("sidebarId", "sidebarId", objectSchemaInfo);
      this.groupIdIndex = addColumnDetails("groupId", "groupId", objectSchemaInfo);
      // Passed to OsObjectBuilder in copy.
      this.maxColumnIndexValue = objectSchemaInfo.c();
    }

    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      final MemberGroupColumnInfo srcInfo = (MemberGroupColumnInfo) src;
      final MemberGroupColumnInfo dstInfo = (MemberGroupColumnInfo) dst;
      dstInfo.sidebarIdIndex = srcInfo.sidebarIdIndex;
      dstInfo.groupIdIndex = srcInfo.groupIdIndex;
      dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
    }
  }

  /**
   * Built once per class load and shared by every caller of getSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();

  private MemberGroupColumnInfo columnInfo;
  private ProxyState<MemberGroup> proxyState;
  private RealmList<String> groupIdCache;

  MemberGroupRealmProxy() {
    proxyState.p();
  }

  /**
   * Does nothing when proxyState is already set, so repeated calls keep the first state; otherwise
   * column info, realm, row and the other context values all come from the same object context
   * that newProxy fills.
   */
  @Override
  public void O() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    columnInfo = (MemberGroupColumnInfo) context.c();
    proxyState = new ProxyState<MemberGroup>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> B() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$sidebarId() {
    // Every accessor makes this call on the owning realm before touching the row.
    proxyState.f().f();
    return proxyState.g().P(columnInfo.sidebarIdIndex);
  }

  @Override
  public void realmSet$sidebarId(String value) {
    // When proxyState.i() is true the write goes to the row's table with the trailing true flag,
    // and it is silently dropped when proxyState.d() is false.
    if (proxyState.i()) {
      if (!proxyState.d()) return;
      final Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.sidebarIdIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.sidebarIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    // Null takes a separate row call, r(), instead of the string setter b().
    if (value == null) {
      proxyState.g().r(columnInfo.sidebarIdIndex);
    } else {
      proxyState.g().b(columnInfo.sidebarIdIndex, value);
    }
  }

  @Override
  public RealmList<String> realmGet$groupId() {
    proxyState.f().f();
    // use the cached value if available
    if (groupIdCache != null) {
      return groupIdCache;
    } else {
      OsList osList = proxyState.g().x(columnInfo.groupIdIndex, RealmFieldType.STRING_LIST);
      groupIdCache = new RealmList<String>(String.class, osList, proxyState.f());
      return groupIdCache;
    }
  }

  @Override
  public void realmSet$groupId(RealmList<String> value) {
    // In the i() case the setter returns early if d() is false or if "groupId" is in the e() set,
    // and nothing is written.
    if (proxyState.i()) {
      if (!proxyState.d()) return;
      // Skip the field when it is excluded.
      if (proxyState.e().contains("groupId")) {
        return;
      }
    }
    proxyState.f().f();
    OsList osList = proxyState.g().x(columnInfo.groupIdIndex, RealmFieldType.STRING_LIST);
    // w() runs before the null check, so a null argument still goes through it and then returns.
    osList.w();
    if (value == null) {
      return;
    }
    // Elements go to the native list in iteration order: nulls through g(), others through i().
    for (String linkedObject: value) {
      if (linkedObject == null) {
        osList.g();
      } else {
        osList.i((String) linkedObject);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedSchemaInfo() {
    // Declares sidebarId as a STRING and groupId as a STRING_LIST, the two columns
    // MemberGroupColumnInfo later resolves.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MemberGroup", 2, 0);
    builder.c("sidebarId", RealmFieldType.STRING, false, false, false);
    builder.d("groupId", RealmFieldType.STRING_LIST, false);
    return builder.e();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  public static MemberGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MemberGroupColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static MemberGroup copyOrUpdate(Realm realm, MemberGroupColumnInfo columnInfo,
      MemberGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // An object already managed is returned as is when its realm has the same C() string; if the
    // two realms' a fields differ, an IllegalArgumentException is thrown before any copy.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.B().f() != null) {
        BaseRealm otherRealm = proxy.B().f();
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.C().equals(realm.C())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // A source already copied earlier with the same cache returns that copy instead of a second
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MemberGroup) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static MemberGroup copy(Realm realm, MemberGroupColumnInfo columnInfo,
      MemberGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MemberGroup) cachedRealmObject;
    }

    Table table = realm.e0(MemberGroup.class);
    // Both fields are collected in the builder, and D() creates the row only after they are all
    // set.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.B(columnInfo.sidebarIdIndex, newObject.realmGet$sidebarId());
    builder.C(columnInfo.groupIdIndex, newObject.realmGet$groupId());

    // Create the underlying object and cache it
    Row row = builder.D();
    MemberGroupRealmProxy realmObjectCopy = newProxy(realm, row);
    // Recording the source here lets later lookups in the same cache reuse this copy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  public static long insert(Realm realm, MemberGroup object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy of the same realm already has a row, so its index is returned and no row is added.
      if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
        return proxy.B().g().getIndex();
      }
    }
    Table table = realm.e0(MemberGroup.class);
    long tableNativePtr = table.getNativePtr();
    MemberGroupColumnInfo columnInfo = (MemberGroupColumnInfo) realm.D().d(MemberGroup.class);
    long rowIndex = OsObject.createRow(table);
    // The index is cached before the columns are filled, mapping the source object to its new row.
    cache.put(object, rowIndex);
    String realmGet$sidebarId = object.realmGet$sidebarId();
    if (realmGet$sidebarId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sidebarIdIndex, rowIndex, realmGet$sidebarId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sidebarIdIndex, rowIndex, false);
    }

    OsList osList = new OsList(table.q(rowIndex), columnInfo.groupIdIndex);
    osList.w();
    RealmList<String> groupIdList = object.realmGet$groupId();
    if (groupIdList != null) {
      for (String groupIdItem : groupIdList) {
        if (groupIdItem == null) {
          osList.g();
        } else {
          osList.i(groupIdItem);
        }
      }
    }
    return rowIndex;
  }

  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.e0(MemberGroup.class);
    long tableNativePtr = table.getNativePtr();
    MemberGroupColumnInfo columnInfo = (MemberGroupColumnInfo) realm.D().d(MemberGroup.class);
    MemberGroup object = null;
    while (objects.hasNext()) {
      object = (MemberGroup) objects.next();
      // Objects already in the cache are skipped, so an iterator that yields the same object twice
      // writes one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // Managed objects of this realm are cached with their existing row index and not written
        // again.
        if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
          cache.put(object, proxy.B().g().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$sidebarId = object.realmGet$sidebarId();
      if (realmGet$sidebarId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sidebarIdIndex, rowIndex, realmGet$sidebarId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sidebarIdIndex, rowIndex, false);
      }

      OsList osList = new OsList(table.q(rowIndex), columnInfo.groupIdIndex);
      osList.w();
      RealmList<String> groupIdList = ((MemberGroupRealmProxyInterface) object).realmGet$groupId();
      if (groupIdList != null) {
        for (String groupIdItem : groupIdList) {
          if (groupIdItem == null) {
            osList.g();
          } else {
            osList.i(groupIdItem);
          }
        }
      }
    }
  }

  public static MemberGroup createDetachedCopy(MemberGroup realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth is checked first: with maxDepth 0 a call at currentDepth 0 copies, one at depth 1
    // returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MemberGroup unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MemberGroup();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (MemberGroup) cachedObject.b;
      } else {
        unmanagedObject = (MemberGroup) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    MemberGroupRealmProxyInterface unmanagedCopy = (MemberGroupRealmProxyInterface) unmanagedObject;
    MemberGroupRealmProxyInterface realmSource = (MemberGroupRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$sidebarId(realmSource.realmGet$sidebarId());

    // Deep copy of groupId
    unmanagedCopy.realmSet$groupId(new RealmList<String>());
    unmanagedCopy.realmGet$groupId().addAll(realmSource.realmGet$groupId());

    return unmanagedObject;
  }

  private static MemberGroupRealmProxy newProxy(BaseRealm baseRealm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // The context receives the realm, the new row and the MemberGroup column info before
    // construction, since O() reads its state from this same context; a() is called once the proxy
    // exists.
    objectContext.g(baseRealm, row, baseRealm.D().d(MemberGroup.class), false, Collections.<String>emptyList());
    MemberGroupRealmProxy obj = new MemberGroupRealmProxy();
    objectContext.a();
    return obj;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || MemberGroupRealmProxy.class != o.getClass()) {
      return false;
    }
    MemberGroupRealmProxy aMemberGroup = (MemberGroupRealmProxy)o;

    // Two proxies are equal only when realm C() strings, table names and row indexes all match;
    // each string comparison treats two nulls as equal.
    String path = proxyState.f().C();
    String otherPath = aMemberGroup.proxyState.f().C();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().n();
    String otherTableName = aMemberGroup.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.g().getIndex() == aMemberGroup.proxyState.g().getIndex();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().C();
    String tableName = proxyState.g().c().n();
    long rowIndex = proxyState.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XORing its high and low halves; row 5 contributes
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The list is shown only by its size, giving for example "MemberGroup =
    // proxy[{sidebarId:abc},{groupId:RealmList<String>[3]}]".
    StringBuilder stringBuilder = new StringBuilder("MemberGroup = proxy[");
    stringBuilder.append("{sidebarId:");
    stringBuilder.append(realmGet$sidebarId() != null ? realmGet$sidebarId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupId:");
    stringBuilder.append("RealmList<String>[").append(realmGet$groupId().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
