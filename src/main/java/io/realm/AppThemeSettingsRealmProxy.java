/*
 * Maps the ten string properties of AppThemeSettings onto columns of a table named
 * "AppThemeSettings", exposing them through realmGet$ and realmSet$ accessors that read and write
 * the Row reached through proxyState.g(). AppThemeSettingsColumnInfo turns each property name into
 * a column index once per schema, and every accessor, copy and insert path indexes rows through
 * those fields. copyOrUpdate and copyOrUpdateNew turn a plain object into a table-backed proxy via
 * OsObjectBuilder and newProxyInstance, createDetachedCopy goes the other way into a fresh
 * AppThemeSettings, and the two insert methods write columns straight through the native Table
 * calls without building proxies. A proxy needs realm$injectObjectContext to have run before its
 * accessors are used, since they all dereference proxyState and columnInfo; equals and hashCode
 * rest on the realm's C() string, the row's c().n() string and the row index rather than on field
 * values.
 */
package io.realm;

import com.torritra.models.statecall.AppThemeSettings;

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

public class AppThemeSettingsRealmProxy extends AppThemeSettings
    implements RealmObjectProxy, AppThemeSettingsRealmProxyInterface {

  /**
   * Holds the column index of each of the ten properties for one schema; every accessor, copy and
   * insert method reads indexes from here instead of looking columns up by name. Adding a property
   * means a new index field here, a matching addColumnDetails call, a line in copy, a builder.c
   * entry in createExpectedObjectSchemaInfo, a line in each copy, insert and toString path, and
   * raising each count of 10 to match.
   */
  static final class AppThemeSettingsColumnInfo extends ColumnInfo {
    long acIndex;
    long icIndex;
    long tcIndex;
    long ibgcIndex;
    long sbgcIndex;
    long scIndex;
    long smbgcIndex;
    long smtcIndex;
    long cacIndex;
    long clcIndex;
    // Value taken from the object schema; handed to OsObjectBuilder when a new row is built
    long maxColumnIndex;

    AppThemeSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 10 passed up matches the ten addColumnDetails calls below and must change with them.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AppThemeSettings");
      // The names looked up here are the same strings registered in
      // createExpectedObjectSchemaInfo, so the two lists change together; each lookup passes the
      // name twice.
      this.acIndex = addColumnDetails("ac", "ac", objectSchemaInfo);
      this.icIndex = addColumnDetails("ic", "ic", objectSchemaInfo);
      this.tcIndex = addColumnDetails("tc", "tc", objectSchemaInfo);
      this.ibgcIndex = addColumnDetails("ibgc", "ibgc", objectSchemaInfo);
      this.sbgcIndex = addColumnDetails("sbgc", "sbgc", objectSchemaInfo);
      this.scIndex = addColumnDetails("sc", "sc", objectSchemaInfo);
      this.smbgcIndex = addColumnDetails("smbgc", "smbgc", objectSchemaInfo);
      this.smtcIndex = addColumnDetails("smtc", "smtc", objectSchemaInfo);
      this.cacIndex = addColumnDetails("cac", "cac", objectSchemaInfo);
      this.clcIndex = addColumnDetails("clc", "clc", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.c();
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AppThemeSettingsColumnInfo src = (AppThemeSettingsColumnInfo) rawSrc;
      final AppThemeSettingsColumnInfo dst = (AppThemeSettingsColumnInfo) rawDst;
      dst.acIndex = src.acIndex;
      dst.icIndex = src.icIndex;
      dst.tcIndex = src.tcIndex;
      dst.ibgcIndex = src.ibgcIndex;
      dst.sbgcIndex = src.sbgcIndex;
      dst.scIndex = src.scIndex;
      dst.smbgcIndex = src.smbgcIndex;
      dst.smtcIndex = src.smtcIndex;
      dst.cacIndex = src.cacIndex;
      dst.clcIndex = src.clcIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class is loaded and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in realm$injectObjectContext; every accessor and insert-free path on this proxy
   * indexes the row through it.
   */
  private AppThemeSettingsColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs, the only place it is assigned; the accessors,
   * hashCode and equals dereference it without a null check.
   */
  private ProxyState<AppThemeSettings> proxyState;

  /**
   * Calls p() on proxyState, so proxyState must already be set by the time this body runs; nothing
   * in this constructor assigns it.
   */
  AppThemeSettingsRealmProxy() {
    proxyState.p();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context comes from BaseRealm.h.get(), the same source newProxyInstance fills in before
    // it constructs a proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.columnInfo = (AppThemeSettingsColumnInfo) context.c();
    this.proxyState = new ProxyState<AppThemeSettings>(this);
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
  public String realmGet$ac() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.acIndex);
  }

  @Override
  public void realmSet$ac(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        // Returning here drops the value with no error and no write.
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        // row.getIndex() is passed because this call is made on row.c() rather than on the row, so
        // the target row must be named.
        row.c().B(columnInfo.acIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.acIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      // The main path writes on the Row directly, so no row index is passed here.
      proxyState.g().r(columnInfo.acIndex);
    } else {
      proxyState.g().b(columnInfo.acIndex, value);
    }
  }

  @Override
  public String realmGet$ic() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.icIndex);
  }

  @Override
  public void realmSet$ic(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.icIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.icIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.icIndex);
    } else {
      proxyState.g().b(columnInfo.icIndex, value);
    }
  }

  @Override
  public String realmGet$tc() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.tcIndex);
  }

  @Override
  public void realmSet$tc(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.tcIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.tcIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.tcIndex);
    } else {
      proxyState.g().b(columnInfo.tcIndex, value);
    }
  }

  @Override
  public String realmGet$ibgc() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.ibgcIndex);
  }

  @Override
  public void realmSet$ibgc(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.ibgcIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.ibgcIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.ibgcIndex);
    } else {
      proxyState.g().b(columnInfo.ibgcIndex, value);
    }
  }

  @Override
  public String realmGet$sbgc() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.sbgcIndex);
  }

  @Override
  public void realmSet$sbgc(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.sbgcIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.sbgcIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.sbgcIndex);
    } else {
      proxyState.g().b(columnInfo.sbgcIndex, value);
    }
  }

  @Override
  public String realmGet$sc() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.scIndex);
  }

  @Override
  public void realmSet$sc(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.scIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.scIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.scIndex);
    } else {
      proxyState.g().b(columnInfo.scIndex, value);
    }
  }

  @Override
  public String realmGet$smbgc() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.smbgcIndex);
  }

  @Override
  public void realmSet$smbgc(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.smbgcIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.smbgcIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.smbgcIndex);
    } else {
      proxyState.g().b(columnInfo.smbgcIndex, value);
    }
  }

  @Override
  public String realmGet$smtc() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.smtcIndex);
  }

  @Override
  public void realmSet$smtc(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.smtcIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.smtcIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.smtcIndex);
    } else {
      proxyState.g().b(columnInfo.smtcIndex, value);
    }
  }

  @Override
  public String realmGet$cac() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.cacIndex);
  }

  @Override
  public void realmSet$cac(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.cacIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.cacIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.cacIndex);
    } else {
      proxyState.g().b(columnInfo.cacIndex, value);
    }
  }

  @Override
  public String realmGet$clc() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.clcIndex);
  }

  @Override
  public void realmSet$clc(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.clcIndex, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.clcIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.clcIndex);
    } else {
      proxyState.g().b(columnInfo.clcIndex, value);
    }
  }

  /**
   * Declares the table "AppThemeSettings" with ten STRING columns in the same order as the index
   * fields of AppThemeSettingsColumnInfo; the 10 given to the Builder matches the number of c(...)
   * calls, and every column gets the same three false flags.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppThemeSettings", 10, 0);
    builder.c("ac", RealmFieldType.STRING, false, false, false);
    builder.c("ic", RealmFieldType.STRING, false, false, false);
    builder.c("tc", RealmFieldType.STRING, false, false, false);
    builder.c("ibgc", RealmFieldType.STRING, false, false, false);
    builder.c("sbgc", RealmFieldType.STRING, false, false, false);
    builder.c("sc", RealmFieldType.STRING, false, false, false);
    builder.c("smbgc", RealmFieldType.STRING, false, false, false);
    builder.c("smtc", RealmFieldType.STRING, false, false, false);
    builder.c("cac", RealmFieldType.STRING, false, false, false);
    builder.c("clc", RealmFieldType.STRING, false, false, false);
    return builder.e();
  }

  /**
   * Returns the one instance built at class load, not a fresh schema per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new column info from the given schema, so the indexes come from that schema
   * and not from expectedObjectSchemaInfo.
   */
  public static AppThemeSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AppThemeSettingsColumnInfo(schemaInfo);
  }

  /**
   * Fills in the context from BaseRealm.h.get() with otherRealm, the row and the column info
   * otherRealm.D().d(...) gives for AppThemeSettings, constructs the proxy, then calls a() on the
   * context. realm$injectObjectContext reads its column info and ProxyState inputs from
   * BaseRealm.h.get() the same way, so the context is filled before construction and a() runs only
   * after.
   */
  private static AppThemeSettingsRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    objectContext.g(otherRealm, row, otherRealm.D().d(AppThemeSettings.class), false,
        Collections.emptyList());
    AppThemeSettingsRealmProxy proxyObject = new AppThemeSettingsRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Short-circuits when object is already a proxy with a BaseRealm: differing a fields throw
   * IllegalArgumentException, and equal C() strings return the object itself. A proxy whose
   * BaseRealm is null, or whose C() string differs while a matches, is copied like a plain object.
   * A cache hit then returns the copy made earlier for the same object; anything else goes to
   * copyOrUpdateNew.
   */
  public static AppThemeSettings copyOrUpdate(Realm realm, AppThemeSettingsColumnInfo columnInfo,
      AppThemeSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.B().f() != null) {
        BaseRealm otherRealm = realmObjectProxy.B().f();
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.C().equals(realm.C())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AppThemeSettings) cachedRealmObject;
    }

    return copyOrUpdateNew(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads all ten properties through the source's own getters, so a proxy of another realm is read
   * through its own row, and stages them in an OsObjectBuilder sized by maxColumnIndex.
   * builder.D() yields the Row that newProxyInstance wraps, and the cache is checked again here
   * because this method is public and can be called directly.
   */
  public static AppThemeSettings copyOrUpdateNew(Realm realm,
      AppThemeSettingsColumnInfo columnInfo, AppThemeSettings object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AppThemeSettings) cachedRealmObject;
    }

    Table table = realm.e0(AppThemeSettings.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // A null getter result is handed to builder.B as is; the builder gets one call per column.
    builder.B(columnInfo.acIndex, object.realmGet$ac());
    builder.B(columnInfo.icIndex, object.realmGet$ic());
    builder.B(columnInfo.tcIndex, object.realmGet$tc());
    builder.B(columnInfo.ibgcIndex, object.realmGet$ibgc());
    builder.B(columnInfo.sbgcIndex, object.realmGet$sbgc());
    builder.B(columnInfo.scIndex, object.realmGet$sc());
    builder.B(columnInfo.smbgcIndex, object.realmGet$smbgc());
    builder.B(columnInfo.smtcIndex, object.realmGet$smtc());
    builder.B(columnInfo.cacIndex, object.realmGet$cac());
    builder.B(columnInfo.clcIndex, object.realmGet$clc());

    AppThemeSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.D());
    // Recording the copy under the source object lets later calls with the same source, here or in
    // copyOrUpdate, return this copy instead of building another.
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns null past maxDepth or for a null input. The cache maps each managed object to its
   * unmanaged copy and the depth it was filled at; an entry reached again at an equal or deeper
   * level is returned as is, while one reached at a shallower level is refilled and its depth
   * lowered. Example: cached at depth 2 and seen at depth 1, 1 < 2, so the fields are copied again
   * and a becomes 1; seen at depth 3, the cached copy is returned at once.
   */
  public static AppThemeSettings createDetachedCopy(AppThemeSettings realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AppThemeSettings unmanagedObject;
    if (cachedObject == null) {
      // A new copy is cached at the current depth before its fields are filled.
      unmanagedObject = new AppThemeSettings();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (AppThemeSettings) cachedObject.b;
      }
      unmanagedObject = (AppThemeSettings) cachedObject.b;
      cachedObject.a = currentDepth;
    }

    // These setters run on a plain AppThemeSettings, not on this proxy class, since the copy is
    // always created with new AppThemeSettings().
    unmanagedObject.realmSet$ac(realmObject.realmGet$ac());
    unmanagedObject.realmSet$ic(realmObject.realmGet$ic());
    unmanagedObject.realmSet$tc(realmObject.realmGet$tc());
    unmanagedObject.realmSet$ibgc(realmObject.realmGet$ibgc());
    unmanagedObject.realmSet$sbgc(realmObject.realmGet$sbgc());
    unmanagedObject.realmSet$sc(realmObject.realmGet$sc());
    unmanagedObject.realmSet$smbgc(realmObject.realmGet$smbgc());
    unmanagedObject.realmSet$smtc(realmObject.realmGet$smtc());
    unmanagedObject.realmSet$cac(realmObject.realmGet$cac());
    unmanagedObject.realmSet$clc(realmObject.realmGet$clc());

    return unmanagedObject;
  }

  /**
   * Writes one object as a new row and returns its row index. A proxy whose BaseRealm has the same
   * C() string as realm is not written again; its existing row index is returned. Otherwise each
   * of the ten columns is set through nativeSetString when non-null or nativeSetNull when null,
   * all with a trailing false.
   */
  public static long insert(Realm realm, AppThemeSettings object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.B().f() != null && realmObjectProxy.B().f().C().equals(realm.C())) {
        return realmObjectProxy.B().g().getIndex();
      }
    }
    Table table = realm.e0(AppThemeSettings.class);
    // The native pointer is fetched once and reused for all ten column writes.
    long tableNativePtr = table.getNativePtr();
    AppThemeSettingsColumnInfo columnInfo = (AppThemeSettingsColumnInfo) realm.D().d(AppThemeSettings.class);
    long rowIndex = OsObject.createRow(table);
    // The cache entry is made as soon as the row exists, so the batch insert skips this object if
    // it is passed again with the same map.
    cache.put(object, rowIndex);

    String acValue = object.realmGet$ac();
    if (acValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.acIndex, rowIndex, acValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.acIndex, rowIndex, false);
    }
    String icValue = object.realmGet$ic();
    if (icValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.icIndex, rowIndex, icValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.icIndex, rowIndex, false);
    }
    String tcValue = object.realmGet$tc();
    if (tcValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tcIndex, rowIndex, tcValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tcIndex, rowIndex, false);
    }
    String ibgcValue = object.realmGet$ibgc();
    if (ibgcValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ibgcIndex, rowIndex, ibgcValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ibgcIndex, rowIndex, false);
    }
    String sbgcValue = object.realmGet$sbgc();
    if (sbgcValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sbgcIndex, rowIndex, sbgcValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sbgcIndex, rowIndex, false);
    }
    String scValue = object.realmGet$sc();
    if (scValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scIndex, rowIndex, scValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.scIndex, rowIndex, false);
    }
    String smbgcValue = object.realmGet$smbgc();
    if (smbgcValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.smbgcIndex, rowIndex, smbgcValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.smbgcIndex, rowIndex, false);
    }
    String smtcValue = object.realmGet$smtc();
    if (smtcValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.smtcIndex, rowIndex, smtcValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.smtcIndex, rowIndex, false);
    }
    String cacValue = object.realmGet$cac();
    if (cacValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cacIndex, rowIndex, cacValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cacIndex, rowIndex, false);
    }
    String clcValue = object.realmGet$clc();
    if (clcValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clcIndex, rowIndex, clcValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.clcIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, its native pointer and the column info are looked up once for
   * the whole iterator. Objects already in the cache are skipped, so for [x, x] the first x
   * creates a row and the second hits containsKey. A proxy with the same realm C() string is
   * recorded with its existing row index and not rewritten. Each element is cast to
   * AppThemeSettings, so any other RealmModel in the iterator throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.e0(AppThemeSettings.class);
    long tableNativePtr = table.getNativePtr();
    AppThemeSettingsColumnInfo columnInfo = (AppThemeSettingsColumnInfo) realm.D().d(AppThemeSettings.class);
    while (objects.hasNext()) {
      AppThemeSettings object = (AppThemeSettings) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        if (realmObjectProxy.B().f() != null && realmObjectProxy.B().f().C().equals(realm.C())) {
          cache.put(object, realmObjectProxy.B().g().getIndex());
          continue;
        }
      }
      // Cached before its columns are written, as in the single-object insert.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);

      String acValue = object.realmGet$ac();
      if (acValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.acIndex, rowIndex, acValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.acIndex, rowIndex, false);
      }
      String icValue = object.realmGet$ic();
      if (icValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.icIndex, rowIndex, icValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.icIndex, rowIndex, false);
      }
      String tcValue = object.realmGet$tc();
      if (tcValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tcIndex, rowIndex, tcValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.tcIndex, rowIndex, false);
      }
      String ibgcValue = object.realmGet$ibgc();
      if (ibgcValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ibgcIndex, rowIndex, ibgcValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ibgcIndex, rowIndex, false);
      }
      String sbgcValue = object.realmGet$sbgc();
      if (sbgcValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sbgcIndex, rowIndex, sbgcValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sbgcIndex, rowIndex, false);
      }
      String scValue = object.realmGet$sc();
      if (scValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scIndex, rowIndex, scValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.scIndex, rowIndex, false);
      }
      String smbgcValue = object.realmGet$smbgc();
      if (smbgcValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.smbgcIndex, rowIndex, smbgcValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.smbgcIndex, rowIndex, false);
      }
      String smtcValue = object.realmGet$smtc();
      if (smtcValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.smtcIndex, rowIndex, smtcValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.smtcIndex, rowIndex, false);
      }
      String cacValue = object.realmGet$cac();
      if (cacValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cacIndex, rowIndex, cacValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cacIndex, rowIndex, false);
      }
      String clcValue = object.realmGet$clc();
      if (clcValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.clcIndex, rowIndex, clcValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.clcIndex, rowIndex, false);
      }
    }
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid fails, before any getter is called.
   * Otherwise lists each column as {name:value}, with null shown as the text null; for ac "x" and
   * the rest null the result begins AppThemeSettings = proxy[{ac:x},{ic:null}. Non-null values are
   * read twice, once for the test and once to append.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AppThemeSettings = proxy[");
    stringBuilder.append("{ac:");
    stringBuilder.append(realmGet$ac() != null ? realmGet$ac() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ic:");
    stringBuilder.append(realmGet$ic() != null ? realmGet$ic() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tc:");
    stringBuilder.append(realmGet$tc() != null ? realmGet$tc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ibgc:");
    stringBuilder.append(realmGet$ibgc() != null ? realmGet$ibgc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sbgc:");
    stringBuilder.append(realmGet$sbgc() != null ? realmGet$sbgc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sc:");
    stringBuilder.append(realmGet$sc() != null ? realmGet$sc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{smbgc:");
    stringBuilder.append(realmGet$smbgc() != null ? realmGet$smbgc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{smtc:");
    stringBuilder.append(realmGet$smtc() != null ? realmGet$smtc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cac:");
    stringBuilder.append(realmGet$cac() != null ? realmGet$cac() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clc:");
    stringBuilder.append(realmGet$clc() != null ? realmGet$clc() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().C();
    String tableName = proxyState.g().c().n();
    long rowIndex = proxyState.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (AppThemeSettingsRealmProxy.class != o.getClass()) return false;

    AppThemeSettingsRealmProxy aAppThemeSettings = (AppThemeSettingsRealmProxy)o;

    String path = proxyState.f().C();
    String otherPath = aAppThemeSettings.proxyState.f().C();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().n();
    // Comparing these strings keeps proxies with the same row index but a different c().n() value
    // from counting as equal.
    String otherTableName = aAppThemeSettings.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().getIndex() != aAppThemeSettings.proxyState.g().getIndex()) return false;

    return true;
  }
}
