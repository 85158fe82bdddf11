/*
 * Maps the AwsSettings model onto one row of a Realm table: each realmGet$/realmSet$ accessor
 * reads or writes one column of the Row that proxyState.g() returns, at a column index that
 * AwsSettingsColumnInfo looks up by name in the schema. A proxy gets its realm, row and column
 * info from the thread-local BaseRealm.h context, which newProxyInstance fills and O() reads. The
 * copyOrUpdate/insert path builds a managed copy of an object with OsObjectBuilder. The two
 * insertOrUpdate methods write rows straight through native Table calls and return row indices.
 * Both paths share a caller-supplied cache, so each source object maps to one row and options
 * links that loop back end at the cache. createDetachedCopy goes the other way and makes unmanaged
 * copies down to a depth limit.
 */
package io.realm;

import com.torritra.models.statecall.AwsSettings;
import com.torritra.models.statecall.Options;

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

public class AwsSettingsRealmProxy extends com.torritra.models.statecall.AwsSettings
    implements RealmObjectProxy, AwsSettingsRealmProxyInterface {

  /**
   * Holds the column index of each AwsSettings property for one schema, so accessors never look
   * columns up by name at call time.
   */
  static final class AwsSettingsColumnInfo extends ColumnInfo {
    long awsBucketIndex;
    long awsSecretKeyIndex;
    long awsAccessKeyIndex;
    long optionsIndex;
    /**
     * Taken from objectSchemaInfo.c() rather than from the four property indices, and passed to
     * OsObjectBuilder in insert.
     */
    long maxColumnIndex;

    AwsSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the four properties that are resolved below.
      super(4);
      // Each property's index is found by name in the "AwsSettings" object schema, so the indices
      // follow the schema's real column order rather than the order of the fields here.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AwsSettings");
      this.awsBucketIndex = b("awsBucket", "awsBucket", objectSchemaInfo);
      this.awsSecretKeyIndex = b("awsSecretKey", "awsSecretKey", objectSchemaInfo);
      this.awsAccessKeyIndex = b("awsAccessKey", "awsAccessKey", objectSchemaInfo);
      this.optionsIndex = b("options", "options", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.c();
    }

    @Override
    protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be AwsSettingsColumnInfo instances, or these casts throw
      // ClassCastException. Every index, maxColumnIndex included, is copied so dst fully matches
      // src.
      final AwsSettingsColumnInfo src = (AwsSettingsColumnInfo) rawSrc;
      final AwsSettingsColumnInfo dst = (AwsSettingsColumnInfo) rawDst;
      dst.awsBucketIndex = src.awsBucketIndex;
      dst.awsSecretKeyIndex = src.awsSecretKeyIndex;
      dst.awsAccessKeyIndex = src.awsAccessKeyIndex;
      dst.optionsIndex = src.optionsIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  private AwsSettingsColumnInfo columnInfo;
  private ProxyState<AwsSettings> proxyState;

  AwsSettingsRealmProxy() {
    proxyState.p();
  }

  @Override
  public void O() {
    // Returns early once set, so only the first call binds columnInfo and proxyState, and later
    // calls keep that binding.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    // The context must hold an AwsSettingsColumnInfo, or this cast throws ClassCastException.
    // newProxyInstance stores one taken from realm.D().d(AwsSettings.class).
    columnInfo = (AwsSettingsColumnInfo) context.c();
    proxyState = new ProxyState<AwsSettings>(this);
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
  public String realmGet$awsBucket() {
    // proxyState.f().f() runs before every read and write here. The value then comes from the
    // row's string column at awsBucketIndex.
    proxyState.f().f();
    return proxyState.g().P(columnInfo.awsBucketIndex);
  }

  @Override
  public void realmSet$awsBucket(String value) {
    // When proxyState.i() is true, the write goes through the row's table via row.c() and returns.
    // It is dropped when proxyState.d() is false. Otherwise the write goes to the Row directly,
    // after proxyState.f().f().
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // null and non-null values take separate table calls, B for null and C for a string. Both
      // are keyed by column index and row index.
      if (value == null) {
        row.c().B(columnInfo.awsBucketIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.awsBucketIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      // A null value goes through r() on the row; a non-null string goes through b().
      proxyState.g().r(columnInfo.awsBucketIndex);
      return;
    }
    proxyState.g().b(columnInfo.awsBucketIndex, value);
  }

  @Override
  public String realmGet$awsSecretKey() {
    // Same read path as realmGet$awsBucket, for the awsSecretKey column.
    proxyState.f().f();
    return proxyState.g().P(columnInfo.awsSecretKeyIndex);
  }

  @Override
  public void realmSet$awsSecretKey(String value) {
    // Same branching as realmSet$awsBucket, for the awsSecretKeyIndex column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.awsSecretKeyIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.awsSecretKeyIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.awsSecretKeyIndex);
      return;
    }
    proxyState.g().b(columnInfo.awsSecretKeyIndex, value);
  }

  @Override
  public String realmGet$awsAccessKey() {
    // Same read path as realmGet$awsBucket, for the awsAccessKey column.
    proxyState.f().f();
    return proxyState.g().P(columnInfo.awsAccessKeyIndex);
  }

  @Override
  public void realmSet$awsAccessKey(String value) {
    // Same branching as realmSet$awsBucket, for the awsAccessKeyIndex column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.awsAccessKeyIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.awsAccessKeyIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.awsAccessKeyIndex);
      return;
    }
    proxyState.g().b(columnInfo.awsAccessKeyIndex, value);
  }

  @Override
  public com.torritra.models.statecall.Options realmGet$options() {
    proxyState.f().f();
    // Returns null when M() reports true for the link column. Otherwise it gets an Options object
    // for the linked row index from u(), through the realm's y().
    if (proxyState.g().M(columnInfo.optionsIndex)) {
      return null;
    }
    return proxyState.f().y(com.torritra.models.statecall.Options.class, proxyState.g().u(columnInfo.optionsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$options(com.torritra.models.statecall.Options value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // The write is skipped when "options" is listed in proxyState.e().
      if (proxyState.e().contains("options")) {
        return;
      }
      // An Options object that is not managed is first passed through realm.R and the result is
      // linked instead. This needs proxyState.f() to be a Realm, or the cast throws
      // ClassCastException.
      if (value != null && !(RealmObject.isManaged(value))) {
        Realm realm = (Realm) proxyState.f();
        value = realm.R(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.L(columnInfo.optionsIndex);
      } else {
        proxyState.c(value);
        // The link stores the target's row index, read from its own proxy state, so value must be
        // a RealmObjectProxy by this point.
        row.c().z(columnInfo.optionsIndex, row.getIndex(), ((RealmObjectProxy) value).B().g().getIndex(), true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      // A null value goes through L() on the link column instead of storing a row index.
      proxyState.g().L(columnInfo.optionsIndex);
      return;
    }
    // proxyState.c(value) is called before the link is stored. This path does not copy value
    // first, so the cast below throws ClassCastException when value is not a RealmObjectProxy.
    proxyState.c(value);
    proxyState.g().d(columnInfo.optionsIndex, ((RealmObjectProxy) value).B().g().getIndex());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // Declares four properties, which matches the count passed here. The three strings use the
    // same flags, and options is an OBJECT link to the "Options" schema.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AwsSettings", 4, 0);
    builder.c("awsBucket", RealmFieldType.STRING, false, false, false);
    builder.c("awsSecretKey", RealmFieldType.STRING, false, false, false);
    builder.c("awsAccessKey", RealmFieldType.STRING, false, false, false);
    builder.b("options", RealmFieldType.OBJECT, "Options");
    return builder.e();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static AwsSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AwsSettingsColumnInfo(schemaInfo);
  }

  // The proxy constructor picks up realm and row from the thread-local object context.
  private static AwsSettingsRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    // The context is filled with realm, row and column info before the proxy is created, and
    // objectContext.a() is called right after.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    objectContext.g(otherRealm, row, otherRealm.D().d(AwsSettings.class), false, Collections.<String>emptyList());
    AwsSettingsRealmProxy obj = new AwsSettingsRealmProxy();
    objectContext.a();
    return obj;
  }

  public static AwsSettings copyOrUpdate(Realm realm, AwsSettingsColumnInfo columnInfo, AwsSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // Checks an object that is already a proxy. It throws IllegalArgumentException when its
      // realm's a field differs from the target's, and returns it unchanged when the realms' C()
      // values are equal.
      if (objectProxy.B().f() != null) {
        BaseRealm realm$realm = objectProxy.B().f();
        if (realm$realm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (realm$realm.C().equals(realm.C())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // An object already copied during this call returns its copy, so a shared or repeated object
    // yields one row.
    RealmObjectProxy realmObjectProxy = cache.get(object);
    if (realmObjectProxy != null) {
      return (AwsSettings) realmObjectProxy;
    }

    return insert(realm, columnInfo, object, update, cache, flags);
  }

  public static AwsSettings insert(Realm realm, AwsSettingsColumnInfo columnInfo, AwsSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again because insert can also be called directly, not only through
    // copyOrUpdate.
    RealmObjectProxy realmObjectProxy = cache.get(object);
    if (realmObjectProxy != null) {
      return (AwsSettings) realmObjectProxy;
    }

    Table table = realm.e0(AwsSettings.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // The three strings are set on the builder, and builder.D() then creates the row with them.
    // The options link is set only afterwards.
    builder.B(columnInfo.awsBucketIndex, object.realmGet$awsBucket());
    builder.B(columnInfo.awsSecretKeyIndex, object.realmGet$awsSecretKey());
    builder.B(columnInfo.awsAccessKeyIndex, object.realmGet$awsAccessKey());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.D();
    AwsSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(object, realmObjectCopy);

    com.torritra.models.statecall.Options optionsObj = object.realmGet$options();
    if (optionsObj == null) {
      realmObjectCopy.realmSet$options(null);
    } else {
      // A cached Options copy is reused. Otherwise OptionsRealmProxy.copyOrUpdate copies it with
      // the same update flag, cache and flags, so a cycle back to this object ends at the cache
      // entry put above.
      com.torritra.models.statecall.Options cachedoptions = (com.torritra.models.statecall.Options) cache.get(optionsObj);
      if (cachedoptions != null) {
        realmObjectCopy.realmSet$options(cachedoptions);
      } else {
        realmObjectCopy.realmSet$options(OptionsRealmProxy.copyOrUpdate(realm, (OptionsRealmProxy.OptionsColumnInfo) realm.D().d(com.torritra.models.statecall.Options.class), optionsObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  public static long insertOrUpdate(Realm realm, AwsSettings object, Map<RealmModel,Long> cache) {
    // An object that is already a proxy whose realm has the same C() as the target realm is not
    // written again, and its existing row index is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
      return ((RealmObjectProxy)object).B().g().getIndex();
    }
    Table table = realm.e0(AwsSettings.class);
    long tableNativePtr = table.getNativePtr();
    AwsSettingsColumnInfo columnInfo = (AwsSettingsColumnInfo) realm.D().d(AwsSettings.class);
    long rowIndex = OsObject.createRow(table);
    // The index is cached before the options link is followed, so a nested Options that leads back
    // to this object finds the row instead of making another.
    cache.put(object, rowIndex);
    String realmGet$awsBucket = object.realmGet$awsBucket();
    // A null string is written with nativeSetNull rather than passed to nativeSetString.
    if (realmGet$awsBucket != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, realmGet$awsBucket, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, false);
    }
    String realmGet$awsSecretKey = object.realmGet$awsSecretKey();
    if (realmGet$awsSecretKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, realmGet$awsSecretKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, false);
    }
    String realmGet$awsAccessKey = object.realmGet$awsAccessKey();
    if (realmGet$awsAccessKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, realmGet$awsAccessKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, false);
    }

    com.torritra.models.statecall.Options optionsObj = object.realmGet$options();
    if (optionsObj != null) {
      // A cached Options row index is reused. Otherwise OptionsRealmProxy.insertOrUpdate writes it
      // into the same cache and returns its index for the link.
      Long cacheoptions = cache.get(optionsObj);
      if (cacheoptions == null) {
        cacheoptions = OptionsRealmProxy.insertOrUpdate(realm, optionsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.optionsIndex, rowIndex, cacheoptions, false);
    } else {
      // A null options clears the link with nativeNullifyLink instead of storing an index.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsIndex, rowIndex);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, native pointer and column info are resolved once for the whole batch. An empty
    // iterator resolves them and writes nothing.
    Table table = realm.e0(AwsSettings.class);
    long tableNativePtr = table.getNativePtr();
    AwsSettingsColumnInfo columnInfo = (AwsSettingsColumnInfo) realm.D().d(AwsSettings.class);
    AwsSettings object = null;
    while (objects.hasNext()) {
      object = (AwsSettings) objects.next();
      // An object already in the cache, such as one that appears twice in the iterator, is written
      // only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
        // A proxy already in this realm records its existing row index so later links to it
        // resolve without a new row.
        cache.put(object, ((RealmObjectProxy)object).B().g().getIndex());
        continue;
      }
      // Each remaining object is written exactly as in the single-object insertOrUpdate.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$awsBucket = object.realmGet$awsBucket();
      if (realmGet$awsBucket != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, realmGet$awsBucket, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, false);
      }
      String realmGet$awsSecretKey = object.realmGet$awsSecretKey();
      if (realmGet$awsSecretKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, realmGet$awsSecretKey, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, false);
      }
      String realmGet$awsAccessKey = object.realmGet$awsAccessKey();
      if (realmGet$awsAccessKey != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, realmGet$awsAccessKey, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, false);
      }

      com.torritra.models.statecall.Options optionsObj = object.realmGet$options();
      if (optionsObj != null) {
        Long cacheoptions = cache.get(optionsObj);
        if (cacheoptions == null) {
          cacheoptions = OptionsRealmProxy.insertOrUpdate(realm, optionsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.optionsIndex, rowIndex, cacheoptions, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsIndex, rowIndex);
      }
    }
  }

  public static AwsSettings createDetachedCopy(AwsSettings realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past maxDepth. With maxDepth 1, a call at depth 0 copies this object, options
    // is copied at depth 1, and any link under options at depth 2 becomes null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AwsSettings unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AwsSettings();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (AwsSettings) cachedObject.b;
      } else {
        unmanagedObject = (AwsSettings) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$awsBucket(realmObject.realmGet$awsBucket());
    unmanagedObject.realmSet$awsSecretKey(realmObject.realmGet$awsSecretKey());
    unmanagedObject.realmSet$awsAccessKey(realmObject.realmGet$awsAccessKey());

    // Deep copy of options
    unmanagedObject.realmSet$options(OptionsRealmProxy.createDetachedCopy(realmObject.realmGet$options(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @SuppressWarnings("ArrayToString")
  public String toString() {
    // RealmObject.isValid is checked first, so an invalid object is never read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each property is written as {name:value} with commas between them. Null strings print as the
    // text null, and options prints only the word Options or null, never its contents.
    StringBuilder stringBuilder = new StringBuilder("AwsSettings = proxy[");
    stringBuilder.append("{awsBucket:");
    stringBuilder.append(realmGet$awsBucket() != null ? realmGet$awsBucket() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{awsSecretKey:");
    stringBuilder.append(realmGet$awsSecretKey() != null ? realmGet$awsSecretKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{awsAccessKey:");
    stringBuilder.append(realmGet$awsAccessKey() != null ? realmGet$awsAccessKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{options:");
    stringBuilder.append(realmGet$options() != null ? "Options" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal proxies get equal hashes.
    String realmName = proxyState.f().C();
    String tableName = proxyState.g().c().n();
    long rowIndex = proxyState.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. A row index of 5 gives 5, and 2^32+1 gives (2^32+1)
    // ^ 1 = 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact classes, so an instance of any other class, a subclass included, is never
    // equal.
    if (o == null || AwsSettingsRealmProxy.class != o.getClass()) return false;

    AwsSettingsRealmProxy aAwsSettings = (AwsSettingsRealmProxy)o;

    String path = proxyState.f().C();
    String otherPath = aAwsSettings.proxyState.f().C();
    // These string checks treat two nulls as equal. A null on one side only is unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().n();
    String otherTableName = aAwsSettings.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Proxies with the same realm C() value and table name are equal only when they point at the
    // same row index.
    if (proxyState.g().getIndex() != aAwsSettings.proxyState.g().getIndex()) return false;

    return true;
  }
}
