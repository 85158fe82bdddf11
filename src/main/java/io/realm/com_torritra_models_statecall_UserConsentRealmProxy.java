/*
 * Binds the UserConsent model to its Realm table. a_2 resolves the seven column keys from the live
 * schema, and each proxy reads and writes one bound row through those keys. New proxies come only
 * from newProxyInstance, which fills a context that O() then reads into proxyState, so every
 * accessor depends on that setup. copyOrUpdate and copy return managed proxies, while insert and
 * insertList write rows and return or cache row indexes without building proxies.
 * createDetachedCopy goes the other way and builds plain UserConsent objects; equals and hashCode
 * both rest on realm path, table name and row index.
 */
package io.realm;

import com.torritra.models.statecall.UserConsent;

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
 * Managed proxy for UserConsent: every accessor reads or writes the row bound in proxyState
 * instead of fields of the superclass, so an instance is only usable after O() has attached it to
 * a realm row.
 */
public class com_torritra_models_statecall_UserConsentRealmProxy extends UserConsent
    implements RealmObjectProxy, com_torritra_models_statecall_UserConsentRealmProxyInterface {

  /**
   * Column keys for the seven UserConsent columns, looked up by name in the live schema; the keys
   * stay valid only for the schema they were read from.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * Each long is a column key, not a value; accessors and the static writers pass it to the row
     * or table to pick the column.
     */
    long id;
    long userConsentSingleTypeId;
    long content;
    long isDefault;
    long isCompulsory;
    long isUserConsentSelected;
    long isCheckboxAvailable;
    /**
     * Not a column key: it is only handed to OsObjectBuilder in copy and carried over in c().
     */
    long maxColumnIndexValue;

    /**
     * All keys are resolved once, when column info is built for a given schema; createColumnInfo
     * is the shown caller.
     */
    a_2(OsSchemaInfo schemaInfo) {
      // Seven matches the number of columns registered below; changing the field set means
      // changing this count and createExpectedObjectSchemaInfo together.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserConsent");
      this.id = b("id", "id", objectSchemaInfo);
      this.userConsentSingleTypeId = b("userConsentSingleTypeId", "userConsentSingleTypeId", objectSchemaInfo);
      this.content = b("content", "content", objectSchemaInfo);
      this.isDefault = b("isDefault", "isDefault", objectSchemaInfo);
      // The stored column names use snake case while the Java fields do not, so renaming either
      // side alone breaks the lookup.
      this.isCompulsory = b("is_compulsory", "is_compulsory", objectSchemaInfo);
      this.isUserConsentSelected = b("is_user_consent_selected", "is_user_consent_selected", objectSchemaInfo);
      this.isCheckboxAvailable = b("is_checkbox_available", "is_checkbox_available", objectSchemaInfo);
      // Taken from the schema rather than counted here, so the builder in copy sizes its buffer to
      // the real column range.
      this.maxColumnIndexValue = objectSchemaInfo.c();
    }

    /**
     * Overwrites every key of dst with the one in src, maxColumnIndexValue included; both
     * arguments must really be a_2, or the casts throw ClassCastException.
     */
    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      final a_2 src_ = (a_2) src;
      final a_2 dst_ = (a_2) dst;
      dst_.id = src_.id;
      dst_.userConsentSingleTypeId = src_.userConsentSingleTypeId;
      dst_.content = src_.content;
      dst_.isDefault = src_.isDefault;
      dst_.isCompulsory = src_.isCompulsory;
      dst_.isUserConsentSelected = src_.isUserConsentSelected;
      dst_.isCheckboxAvailable = src_.isCheckboxAvailable;
      dst_.maxColumnIndexValue = src_.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until O() assigns them, and the accessors dereference them without a
   * null check.
   */
  private a_2 columnInfo;
  private ProxyState<UserConsent> proxyState;

  com_torritra_models_statecall_UserConsentRealmProxy() {
    // proxyState is still null at this point unless a subclass or field initializer set it, so
    // this call depends on O() having run first.
    proxyState.p();
  }

  /**
   * The body runs at most once per instance, because a non-null proxyState means setup already
   * happened. The column info and the four values passed to the new ProxyState all come from the
   * context that newProxyInstance fills just before constructing the proxy.
   */
  @Override
  public void O() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<UserConsent>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * Every getter follows the same two steps: a check call on the realm, then a read of its own
   * column key from the bound row, so each getter is only as correct as the key a_2 looked up for
   * it.
   */
  @Override
  public String realmGet$id() {
    // Verifies the realm is usable on this thread before touching the row.
    proxyState.f().f();
    return proxyState.g().P(columnInfo.id);
  }

  /**
   * Two write paths exist. When i() is true the value is written through the row's table together
   * with the row index, and d() decides whether that happens at all. Otherwise the value goes
   * straight onto the bound row after the same check call the getters make. In both paths a null
   * value takes the null-writing call instead of the string one.
   */
  @Override
  public void realmSet$id(String value) {
    // This branch handles a proxy under construction; when d() is false the write is dropped
    // silently instead of being applied.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        // The trailing true marks the write as a default value on the table, not an ordinary row
        // change.
        row.c().B(columnInfo.id, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.id, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f().f();
    // Null is stored as a real null because every column was declared nullable in the expected
    // schema.
    if (value == null) {
      proxyState.g().r(columnInfo.id);
    } else {
      proxyState.g().b(columnInfo.id, value);
    }
  }

  @Override
  public String realmGet$userConsentSingleTypeId() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.userConsentSingleTypeId);
  }

  /**
   * Same construction and null rules as realmSet$id apply to this and the following setters.
   */
  @Override
  public void realmSet$userConsentSingleTypeId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.userConsentSingleTypeId, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.userConsentSingleTypeId, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.userConsentSingleTypeId);
    } else {
      proxyState.g().b(columnInfo.userConsentSingleTypeId, value);
    }
  }

  @Override
  public String realmGet$content() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.content);
  }

  @Override
  public void realmSet$content(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.content, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.content, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.content);
    } else {
      proxyState.g().b(columnInfo.content, value);
    }
  }

  @Override
  public String realmGet$isDefault() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.isDefault);
  }

  @Override
  public void realmSet$isDefault(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.isDefault, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.isDefault, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.isDefault);
    } else {
      proxyState.g().b(columnInfo.isDefault, value);
    }
  }

  /**
   * Named after the stored column is_compulsory but reads the key held in the camel-case field
   * isCompulsory; the next two pairs follow the same split.
   */
  @Override
  public String realmGet$is_compulsory() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.isCompulsory);
  }

  @Override
  public void realmSet$is_compulsory(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.isCompulsory, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.isCompulsory, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.isCompulsory);
    } else {
      proxyState.g().b(columnInfo.isCompulsory, value);
    }
  }

  @Override
  public String realmGet$is_user_consent_selected() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.isUserConsentSelected);
  }

  @Override
  public void realmSet$is_user_consent_selected(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.isUserConsentSelected, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.isUserConsentSelected, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.isUserConsentSelected);
    } else {
      proxyState.g().b(columnInfo.isUserConsentSelected, value);
    }
  }

  @Override
  public String realmGet$is_checkbox_available() {
    proxyState.f().f();
    return proxyState.g().P(columnInfo.isCheckboxAvailable);
  }

  /**
   * Last of the seven setters; like the others, it has no effect on any other column of the row.
   */
  @Override
  public void realmSet$is_checkbox_available(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().B(columnInfo.isCheckboxAvailable, row.getIndex(), true);
      } else {
        row.c().C(columnInfo.isCheckboxAvailable, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.isCheckboxAvailable);
    } else {
      proxyState.g().b(columnInfo.isCheckboxAvailable, value);
    }
  }

  /**
   * Describes the table shape this class expects. Each c call adds one STRING column under the
   * same name a_2 looks up, so this list and the a_2 constructor must stay in step.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Seven persisted properties and zero computed ones; the counts must match the builder calls
    // below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserConsent", 7, 0);
    // The false flags leave each column as an optional string with no primary key and no index,
    // which is why setters accept null.
    builder.c("id", RealmFieldType.STRING, false, false, false);
    builder.c("userConsentSingleTypeId", RealmFieldType.STRING, false, false, false);
    builder.c("content", RealmFieldType.STRING, false, false, false);
    builder.c("isDefault", RealmFieldType.STRING, false, false, false);
    builder.c("is_compulsory", RealmFieldType.STRING, false, false, false);
    builder.c("is_user_consent_selected", RealmFieldType.STRING, false, false, false);
    builder.c("is_checkbox_available", RealmFieldType.STRING, false, false, false);
    return builder.e();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a fresh a_2 on every call, with keys resolved against the given schema rather than the
   * expected one above.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns the object unchanged when it already belongs to this same realm file, and otherwise
   * copies it; a proxy from another thread's realm is rejected because its row cannot be read
   * here.
   */
  public static UserConsent copyOrUpdate(Realm realm, a_2 columnInfo, UserConsent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a proxy already tied to a realm goes through the checks below; an unmanaged
    // UserConsent, or a proxy whose f() is null, goes straight to the cache lookup and copy.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
      final ProxyState realmObjectProxyState = realmObjectProxy.B();
      if (realmObjectProxyState.f() != null) {
        final BaseRealm otherRealm = realmObjectProxyState.f();
        // Compares the owning thread ids of the two realms.
        if (otherRealm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same thread and the same C() value: the object is returned as it is, with no copy made
        // and no cache entry added.
        if (otherRealm.C().equals(realm.C())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // The cache lets one source object map to one copy across a single copy operation, so shared
    // references are not duplicated.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A cache hit returns the copy made earlier in the same operation; copy repeats this lookup,
    // so the miss path is checked twice.
    if (cachedRealmObject != null) {
      return (UserConsent) cachedRealmObject;
    } else {
      // Anything not returned above is copied into a new row, including an object that already has
      // a row in a realm with a different C() value.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Writes all string columns into a new row in one builder call and returns a managed proxy for
   * it; the update flag is accepted but not used because this type has no primary key.
   */
  public static UserConsent copy(Realm realm, a_2 columnInfo, UserConsent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserConsent) cachedRealmObject;
    } else {
      Table table = realm.e0(UserConsent.class);
      // The builder is sized by maxColumnIndexValue and receives the import flags unchanged.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
      // Add all non-"object reference" fields
      builder.B(columnInfo.id, newObject.realmGet$id());
      builder.B(columnInfo.userConsentSingleTypeId, newObject.realmGet$userConsentSingleTypeId());
      builder.B(columnInfo.content, newObject.realmGet$content());
      builder.B(columnInfo.isDefault, newObject.realmGet$isDefault());
      builder.B(columnInfo.isCompulsory, newObject.realmGet$is_compulsory());
      builder.B(columnInfo.isUserConsentSelected, newObject.realmGet$is_user_consent_selected());
      builder.B(columnInfo.isCheckboxAvailable, newObject.realmGet$is_checkbox_available());

      // Create the underlying object and cache it
      Row row = builder.D();
      // Wrapping goes through newProxyInstance so that O() sees this realm and the new row in the
      // context.
      com_torritra_models_statecall_UserConsentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
      // Recorded before returning so later references to the same source reuse this row.
      cache.put(newObject, realmObjectCopy);
      // The result is always a new proxy on a new row, even when the source was itself a proxy;
      // later edits to either one do not reach the other.
      return realmObjectCopy;
    }
  }

  /**
   * Writes one UserConsent as a new row without creating a proxy, and returns that row's index.
   * Unlike insertList, it does not check the cache before writing, so calling it twice with the
   * same unmanaged object creates two rows.
   */
  public static long insert(Realm realm, UserConsent object, Map<RealmModel,Long> cache) {
    // An object already managed by this realm file is not inserted again; its existing row index
    // is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
      // This early return also skips the cache, so the caller's map gets no entry for an object
      // already stored in this realm.
      return ((RealmObjectProxy)object).B().g().getIndex();
    }
    // The table and column info are fetched on every call; insertList fetches them once for the
    // whole batch.
    Table table = realm.e0(UserConsent.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.D().d(UserConsent.class);
    // This one index is used for every column write below and is also the method's result.
    long rowIndex = OsObject.createRow(table);
    // Cached before the columns are written so the mapping exists even while the row is only
    // partly filled.
    cache.put(object, rowIndex);
    // Values are read through the interface, so the source can be an unmanaged object or a proxy
    // from another realm.
    String realmGet$id = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$id();
    // Each column is written as null or a string; the false argument means these are normal
    // writes, not defaults.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.id, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.id, rowIndex, false);
    }
    String realmGet$userConsentSingleTypeId = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$userConsentSingleTypeId();
    if (realmGet$userConsentSingleTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userConsentSingleTypeId, rowIndex, realmGet$userConsentSingleTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userConsentSingleTypeId, rowIndex, false);
    }
    String realmGet$content = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$content();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.content, rowIndex, realmGet$content, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.content, rowIndex, false);
    }
    String realmGet$isDefault = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$isDefault();
    if (realmGet$isDefault != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isDefault, rowIndex, realmGet$isDefault, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isDefault, rowIndex, false);
    }
    String realmGet$is_compulsory = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$is_compulsory();
    if (realmGet$is_compulsory != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isCompulsory, rowIndex, realmGet$is_compulsory, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isCompulsory, rowIndex, false);
    }
    String realmGet$is_user_consent_selected = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$is_user_consent_selected();
    if (realmGet$is_user_consent_selected != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isUserConsentSelected, rowIndex, realmGet$is_user_consent_selected, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isUserConsentSelected, rowIndex, false);
    }
    String realmGet$is_checkbox_available = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$is_checkbox_available();
    if (realmGet$is_checkbox_available != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isCheckboxAvailable, rowIndex, realmGet$is_checkbox_available, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isCheckboxAvailable, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert that reuses one table and column info for all objects; objects already in
   * the cache are skipped, so duplicates in the iterator produce one row.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.e0(UserConsent.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.D().d(UserConsent.class);
    UserConsent object = null;
    // With an empty iterator the loop never runs, and nothing is written or cached.
    while (objects.hasNext()) {
      // Every element must be a UserConsent; any other model class makes this cast throw
      // ClassCastException, and rows written for earlier elements stay written.
      object = (UserConsent) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      // Managed objects of this realm are recorded with their own row index rather than copied.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
        // Unlike insert, this path does record the existing row index in the cache.
        cache.put(object, ((RealmObjectProxy)object).B().g().getIndex());
        continue;
      }
      // From here on the steps match insert column for column, sharing the tableNativePtr and
      // columnInfo fetched before the loop.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$id = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.id, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.id, rowIndex, false);
      }
      String realmGet$userConsentSingleTypeId = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$userConsentSingleTypeId();
      if (realmGet$userConsentSingleTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userConsentSingleTypeId, rowIndex, realmGet$userConsentSingleTypeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userConsentSingleTypeId, rowIndex, false);
      }
      String realmGet$content = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$content();
      if (realmGet$content != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.content, rowIndex, realmGet$content, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.content, rowIndex, false);
      }
      String realmGet$isDefault = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$isDefault();
      if (realmGet$isDefault != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isDefault, rowIndex, realmGet$isDefault, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isDefault, rowIndex, false);
      }
      String realmGet$is_compulsory = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$is_compulsory();
      if (realmGet$is_compulsory != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isCompulsory, rowIndex, realmGet$is_compulsory, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isCompulsory, rowIndex, false);
      }
      String realmGet$is_user_consent_selected = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$is_user_consent_selected();
      if (realmGet$is_user_consent_selected != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isUserConsentSelected, rowIndex, realmGet$is_user_consent_selected, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isUserConsentSelected, rowIndex, false);
      }
      String realmGet$is_checkbox_available = ((com_torritra_models_statecall_UserConsentRealmProxyInterface)object).realmGet$is_checkbox_available();
      if (realmGet$is_checkbox_available != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isCheckboxAvailable, rowIndex, realmGet$is_checkbox_available, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isCheckboxAvailable, rowIndex, false);
      }
    }
  }

  /**
   * Creates the managed proxy for a row that already exists; copy is the shown caller, passing the
   * row the builder just produced.
   */
  private static com_torritra_models_statecall_UserConsentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // The context must be filled before the constructor runs and cleared right after, because O()
    // reads it from the same thread-local.
    objectContext.g(realm, row, realm.D().d(UserConsent.class), false, Collections.emptyList());
    com_torritra_models_statecall_UserConsentRealmProxy proxyObject = new com_torritra_models_statecall_UserConsentRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Builds an unmanaged copy with plain field values; returns null beyond maxDepth or for a null
   * source.
   */
  public static UserConsent createDetachedCopy(UserConsent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Example: with currentDepth 0 and maxDepth 0 the object is copied, while a call at depth 1
    // gets null because 1 > 0.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserConsent unmanagedObject;
    // On a first visit the new copy is cached together with its depth before any field is filled.
    if (cachedObject == null) {
      unmanagedObject = new UserConsent();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (UserConsent) cachedObject.b;
      } else {
        unmanagedObject = (UserConsent) cachedObject.b;
        // Storing the lower depth means a later visit at that depth or deeper returns this copy
        // without refilling it. For example, an object seen first at depth 2 and then at depth 1
        // is refilled on the second visit, which stores 1.
        cachedObject.a = currentDepth;
      }
    }
    // The casts require UserConsent to implement the accessor interface, as the proxy does; the
    // fields are then copied one by one through its getters and setters.
    com_torritra_models_statecall_UserConsentRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_UserConsentRealmProxyInterface) unmanagedObject;
    com_torritra_models_statecall_UserConsentRealmProxyInterface realmSource = (com_torritra_models_statecall_UserConsentRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$userConsentSingleTypeId(realmSource.realmGet$userConsentSingleTypeId());
    unmanagedCopy.realmSet$content(realmSource.realmGet$content());
    unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());
    unmanagedCopy.realmSet$is_compulsory(realmSource.realmGet$is_compulsory());
    unmanagedCopy.realmSet$is_user_consent_selected(realmSource.realmGet$is_user_consent_selected());
    unmanagedCopy.realmSet$is_checkbox_available(realmSource.realmGet$is_checkbox_available());

    // The result is a plain object, so later changes to the row do not reach it.
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted or closed object would fail on the first getter, so this check comes first.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each getter is called twice, once for the null test and once for the text, and a null column
    // prints as the word null. For example, an object with only id 7 set begins UserConsent =
    // proxy[{id:7},{userConsentSingleTypeId:null}, and continues the same way for the other
    // columns.
    StringBuilder stringBuilder = new StringBuilder("UserConsent = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userConsentSingleTypeId:");
    stringBuilder.append(realmGet$userConsentSingleTypeId() != null ? realmGet$userConsentSingleTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDefault:");
    stringBuilder.append(realmGet$isDefault() != null ? realmGet$isDefault() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_compulsory:");
    stringBuilder.append(realmGet$is_compulsory() != null ? realmGet$is_compulsory() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_user_consent_selected:");
    stringBuilder.append(realmGet$is_user_consent_selected() != null ? realmGet$is_user_consent_selected() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_checkbox_available:");
    stringBuilder.append(realmGet$is_checkbox_available() != null ? realmGet$is_checkbox_available() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the copy and insert helpers access to the realm and row behind any proxy; it returns
   * null until O() has run.
   */
  @Override
  public ProxyState<?> B() {
    return proxyState;
  }

  /**
   * Starts at 17 and folds in realm path, table name and row index with multiplier 31, the same
   * three values equals compares. Example: with both names null and row index 5, the steps are
   * 31*17=527, 31*527=16337, 31*16337=506447, and adding 5 gives 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().C();
    String tableName = proxyState.g().c().n();
    long rowIndex = proxyState.g().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by xoring its high and low halves, e.g. index 5
    // contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are of this exact class and point at the same row index
   * of the same table under the same realm path; column values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Exact class match is required, so an unmanaged UserConsent never equals a proxy even with
    // the same values.
    if (com_torritra_models_statecall_UserConsentRealmProxy.class != o.getClass()) return false;

    com_torritra_models_statecall_UserConsentRealmProxy aUserConsent = (com_torritra_models_statecall_UserConsentRealmProxy)o;

    String path = proxyState.f().C();
    String otherPath = aUserConsent.proxyState.f().C();
    // The comparison tolerates null: two null paths count as equal, while one null and one
    // non-null path do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.g().c().n();
    String otherTableName = aUserConsent.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row index is compared last, after realm path and table name have matched.
    if (proxyState.g().getIndex() != aUserConsent.proxyState.g().getIndex()) return false;

    return true;
  }

}
