/*
 * Stores AgendaEventWiseDate objects as rows of a Realm table. Each row holds a nullable string
 * key event_id, a nullable organiser_id string and a list of strings called selectableDates. W is
 * the entry for copying an object in: it returns the argument unchanged when it is already stored
 * at the same path, overwrites the row with the same key through e0 when update is set, and
 * otherwise creates a row through V. b0 and c0 write objects straight into the table without
 * building proxies, and record row indices in the caller's map. In this file proxies are built
 * only in d0 and W, which fill the per-thread object context that realm$injectObjectContext reads.
 * Y goes the other way and builds plain unmanaged copies, and every path reaches columns through
 * the keys held in a_2.
 */
package io.realm;

import com.torritra.models.statecall.offline.AgendaEventWiseDate;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends AgendaEventWiseDate so a proxy can be used wherever the model is expected. Every
 * realmGet$ and realmSet$ accessor is overridden to read and write the row held in b.
 */
public class com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy extends AgendaEventWiseDate
    implements RealmObjectProxy, com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxyInterface {

  // expected schema of the AgendaEventWiseDate table
  private static final OsObjectSchemaInfo d = Z();

  // column indices of this object's table
  private a_2 a;
  // managed state of this proxy
  private ProxyState<AgendaEventWiseDate> b;
  // cached managed list of selectableDates
  private RealmList<String> c;

  com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy() {
    // b has no initializer, so this relies on realm$injectObjectContext having already filled it
    // from the object context set by the caller (d0 or W). Until this call the setters treat
    // writes as part of construction.
    b.setConstructionFinished();
  }

  // Creates a new managed row from the values of an unmanaged object.
  public static AgendaEventWiseDate V(Realm realm, a_2 columnInfo, AgendaEventWiseDate newObject, boolean innerChild, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> setValueCheckModes) {
    // The cache keeps an object reached twice in one copy from producing two rows.
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (AgendaEventWiseDate) realmObjectProxy;
    }
    // The new row goes into the AgendaEventWiseDate table of the target realm. The builder takes
    // columnInfo.e and the caller's check modes unchanged.
    Table table = realm.getTable(AgendaEventWiseDate.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, setValueCheckModes);
    // All three values, the key included, are handed to the builder before any row exists, so the
    // row is created with its event_id already in place.
    builder.addString(columnInfo.f, newObject.realmGet$event_id());
    builder.addString(columnInfo.g, newObject.realmGet$organiser_id());
    builder.addStringList(columnInfo.h, newObject.realmGet$selectableDates());
    // createNewObject makes the row from the gathered values, and d0 wraps that row in a proxy
    // bound to it.
    com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy proxy = d0(realm, builder.createNewObject());
    // The source is mapped to its proxy only after the row exists, so an exception from
    // createNewObject leaves no cache entry behind.
    cache.put(newObject, proxy);
    return proxy;
  }

  // Copies the object into the Realm, updating the row with the same event_id when requested.
  public static AgendaEventWiseDate W(Realm realm, a_2 columnInfo, AgendaEventWiseDate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> setValueCheckModes) {
    // Only a proxy can already belong to a Realm. A plain AgendaEventWiseDate skips these checks
    // and goes on to the cache and key lookup.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy with no Realm attached is treated the same way as a plain object.
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Managed objects cannot cross threads, so an object from another thread is rejected
        // before any lookup.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object managed by a Realm at the same path is already stored, so it is returned
        // unchanged instead of copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The per-thread context is fetched here. Only the update branch below fills it, to bind a
    // proxy to the matched row.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already copied in this call returns its proxy before any key lookup, whatever the
    // update flag says.
    RealmObjectProxy realmObjectProxy = cache.get(object);
    if (realmObjectProxy != null) {
      return (AgendaEventWiseDate) realmObjectProxy;
    }
    com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy realmObject = null;
    // canUpdate starts as the caller's flag and is cleared when no row carries the key. It alone
    // decides between e0 and V at the end.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(AgendaEventWiseDate.class);
      // Column f is event_id, the key column searched below.
      long pkColumnKey = columnInfo.f;
      String value = object.realmGet$event_id();
      // event_id is the primary key and may be null. A null key matches the single row whose key
      // is null.
      long rowIndex = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
      // On NO_MATCH realmObject stays null. Only the e0 branch reads it, and that branch is then
      // skipped.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context must be set before new com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy() so the proxy binds to this row. It is cleared
          // in finally so a later construction never picks up a stale row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy();
          // The source is mapped to the existing row's proxy before e0 overwrites the row, so
          // later references to it in this call reuse that proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // With update requested but no row holding this key, this falls back to creating a new row.
    return canUpdate ? e0(realm, columnInfo, realmObject, object, cache, setValueCheckModes) : V(realm, columnInfo, object, update, cache, setValueCheckModes);
  }

  /**
   * Returns a new a_2 whose keys are read from schemaInfo. V, W and e0 all take an a_2 as their
   * columnInfo.
   */
  public static a_2 X(
      OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Creates an unmanaged copy of the object, up to the given depth.
  public static AgendaEventWiseDate Y(AgendaEventWiseDate realmObject,
                                      int currentDepth, int maxDepth,
                                      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Anything past maxDepth, or a null input, yields null rather than a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Each cache entry pairs a managed source with its copy and the smallest depth it was copied
    // at.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AgendaEventWiseDate unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AgendaEventWiseDate();
      // The copy is cached before its fields are filled, with minDepth set to currentDepth.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object copied at the same or a shallower depth is reused as is. If it is now reached at
      // a shallower depth, for example 1 after 3, it is refilled and minDepth drops to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (AgendaEventWiseDate) cachedObject.object;
      } else {
        unmanagedObject = (AgendaEventWiseDate) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // When realmObject is a proxy, each getter runs checkIfValid, so an invalid source throws on
    // the first read.
    unmanagedObject.realmSet$event_id(realmObject.realmGet$event_id());
    unmanagedObject.realmSet$organiser_id(realmObject.realmGet$organiser_id());
    // A fresh unmanaged list is used so the copy does not share the managed list. The elements are
    // strings, so the values are copied.
    unmanagedObject.realmSet$selectableDates(new RealmList<String>());
    // addAll takes every element in order, null entries included. For example, a managed list of
    // three dates gives an unmanaged list of three.
    unmanagedObject.realmGet$selectableDates().addAll(realmObject.realmGet$selectableDates());
    return unmanagedObject;
  }

  /**
   * Builds the schema this proxy expects. It runs once, when the class loads, to fill d, and its
   * property names must match the names a_2 looks up.
   */
  private static OsObjectSchemaInfo Z() {
    // The table has 3 persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AgendaEventWiseDate", 3, 0);
    // event_id is flagged as primary key and indexed but not required, which is why it may be
    // null. organiser_id has all three flags false.
    builder.addPersistedProperty("event_id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("organiser_id", RealmFieldType.STRING, false, false, false);
    // The trailing false marks list elements as not required, so selectableDates may hold null
    // entries. This matches the addNull calls in b0, c0 and the setter.
    builder.addPersistedValueListProperty("selectableDates", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  /**
   * Returns the schema instance made once by Z. Every call gets the same object.
   */
  public static OsObjectSchemaInfo a0() {
    return d;
  }

  // Writes the object into its row, creating the row for a new event_id or overwriting an existing one.
  public static long b0(Realm realm, AgendaEventWiseDate object, Map<RealmModel, Long> cache) {
    // An object already managed by a Realm with the same path is not written again; only its
    // existing row index is returned.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // b0 looks up the table, its native pointer and the column keys on every call. c0 does this
    // once for a whole batch.
    Table table = realm.getTable(AgendaEventWiseDate.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(AgendaEventWiseDate.class);
    long pkColumnKey = columnInfo.f;
    String primaryKeyValue = object.realmGet$event_id();
    long rowIndex = Table.NO_MATCH;
    // As in W, a null key is searched with nativeFindFirstNull and any other value with
    // nativeFindFirstString.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // A missing key, null included, gets a fresh row holding that key. The remaining columns are
      // filled below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // The row is cached before its fields are written, so the same object met again in this call
    // reuses the row.
    cache.put(object, rowIndex);
    // organiser_id is always written, so a null on the object clears what an existing row held
    // instead of keeping the old value.
    String realmGet$organiser_id = object.realmGet$organiser_id();
    if (realmGet$organiser_id != null) {
    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$organiser_id, false);
    } else {
    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    // The OsList is a view over the row's selectableDates column, so removeAll and the adds below
    // change the stored list directly.
    OsList selectableDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
    // The list is cleared first so the stored dates are replaced, not appended to. A null list
    // leaves the column empty.
    selectableDatesOsList.removeAll();
    RealmList<String> selectableDatesList = object.realmGet$selectableDates();
    if (selectableDatesList != null) {
      // Entries are appended in iteration order. For example, [a, null, b] is stored as three
      // entries with a null in the middle.
      for (String selectableDatesItem : selectableDatesList) {
        if (selectableDatesItem == null) {
          selectableDatesOsList.addNull();
        } else {
          selectableDatesOsList.addString(selectableDatesItem);
        }
      }
    }
    // This is the row found by key or just created. An existing key never gets a second row here.
    return rowIndex;
  }

  // Same as b0 for every object of the iterator.
  public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Unlike b0, the table, native pointer and column keys are fetched once and shared by every
    // object in the batch.
    Table table = realm.getTable(AgendaEventWiseDate.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(AgendaEventWiseDate.class);
    long pkColumnKey = columnInfo.f;
    while (objects.hasNext()) {
      // The cast to AgendaEventWiseDate means an iterator yielding any other model class throws
      // ClassCastException at this point.
      RealmModel object = (AgendaEventWiseDate) objects.next();
      // Objects already written during this call are skipped, so duplicates in the iterator cost
      // one write.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // A proxy already stored at this path is recorded with its current row index and is not
        // rewritten. In the same case b0 returns the index but adds no cache entry.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // From here each object goes through the same key lookup, row creation and column writes as
      // b0, with values read through the proxy interface.
      String primaryKeyValue = ((com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxyInterface) object).realmGet$event_id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$organiser_id = ((com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxyInterface) object).realmGet$organiser_id();
      if (realmGet$organiser_id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$organiser_id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      OsList selectableDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
      // As in b0, the stored list is emptied before the new entries go in, so a null list on the
      // object leaves the column empty.
      selectableDatesOsList.removeAll();
      RealmList<String> selectableDatesList = ((com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxyInterface) object).realmGet$selectableDates();
      if (selectableDatesList != null) {
        for (String selectableDatesItem : selectableDatesList) {
          if (selectableDatesItem == null) {
            selectableDatesOsList.addNull();
          } else {
            selectableDatesOsList.addString(selectableDatesItem);
          }
        }
      }
    }
  }

  // Wraps the given row in a new proxy.
  private static com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy d0(BaseRealm realm, io.realm.internal.Row row) {
    // The context is filled first because the new proxy takes its realm, row and column keys from
    // it.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false given here becomes the proxy's accept-default-value setting, so setters called
    // while it is under construction write nothing. The empty list means no field is excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AgendaEventWiseDate.class), false, Collections.<String>emptyList());
    com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy obj = new com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy();
    // Unlike W, there is no finally here, so an exception from the constructor leaves the context
    // set.
    objectContext.clear();
    return obj;
  }

  // Overwrites the existing row with the values of newObject.
  static AgendaEventWiseDate e0(Realm realm, a_2 columnInfo,
                                AgendaEventWiseDate realmObject, AgendaEventWiseDate newObject, Map<RealmModel,
          RealmObjectProxy> cache, Set<ImportFlag> setValueCheckModes) {
    // e0 passes the same three values as V, so every column of the matched row takes the new
    // object's value, a null organiser_id included.
    Table table = realm.getTable(AgendaEventWiseDate.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, setValueCheckModes);
    builder.addString(columnInfo.f, newObject.realmGet$event_id());
    builder.addString(columnInfo.g, newObject.realmGet$organiser_id());
    builder.addStringList(columnInfo.h, newObject.realmGet$selectableDates());
    // The row is located by the key written above. The proxy passed in is returned as the result.
    builder.updateExistingObject();
    // realmObject is the proxy W bound to the matched row, so the caller gets a proxy for the row
    // that was just overwritten.
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns b, which stays null until realm$injectObjectContext has run.
    return b;
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Injection runs once. Later calls keep the existing state.
    if (this.b != null) {
      return;
    }
    // The context must still hold the values d0 or W set for this proxy. Read at another time, it
    // may describe some other object.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cast assumes the context carries AgendaEventWiseDate column keys, as d0 and W supply.
    this.a = (a_2) objectContext.getColumnInfo();
    this.b = new ProxyState<AgendaEventWiseDate>(this);
    b.setRealm$realm(objectContext.getRealm());
    b.setRow$realm(objectContext.getRow());
    // The accept-default and excluded-field settings are kept in b because the setters consult
    // them while construction is under way.
    b.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    b.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class compare equal.
    if (o == null || com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy.class != o.getClass()) return false;

    com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy aAgendaEventWiseDate = (com_torritra_models_statecall_offline_AgendaEventWiseDateRealmProxy) o;

    // Paths are compared first, so proxies for rows with the same index in two different Realm
    // files are never equal.
    String path = b.getRealm$realm().getPath();
    String otherPath = aAgendaEventWiseDate.b.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aAgendaEventWiseDate.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal when they share the Realm path, table name and row index, that is,
    // when they point at the same row.
    return b.getRow$realm().getIndex() == aAgendaEventWiseDate.b.getRow$realm().getIndex();
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, so two equal proxies always hash alike. Stored field
    // values play no part.
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit index is folded into an int by XOR-ing its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String realmGet$event_id() {
    // checkIfValid runs before every read, so an invalid Realm is reported before any column is
    // touched.
    b.getRealm$realm().checkIfValid();
    // Column f is event_id. A row whose key is null yields null.
    return (java.lang.String) b.getRow$realm().getString(a.f);
  }

  @Override
  public String realmGet$organiser_id() {
    b.getRealm$realm().checkIfValid();
    // Column g holds organiser_id, which may be null.
    return (java.lang.String) b.getRow$realm().getString(a.g);
  }

  @Override
  public RealmList<String> realmGet$selectableDates() {
    b.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      // The first call wraps the row's list column in a managed RealmList and keeps it in c. Later
      // calls return that same instance.
      OsList osList = b.getRow$realm().getValueList(a.h, RealmFieldType.STRING_LIST);
      c = new RealmList<String>(String.class, osList, b.getRealm$realm());
      return c;
    }
  }

  @Override
  public void realmSet$event_id(String value) {
    // The key is written when the row is created, so a set during construction is ignored and any
    // later set always throws.
    if (b.isUnderConstruction()) {
      return;
    }
    b.getRealm$realm().checkIfValid();
    // Outside construction the Realm is checked first, so an invalid Realm reports that error
    // instead of this one.
    throw new io.realm.exceptions.RealmException("Primary key field 'event_id' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$organiser_id(String value) {
    if (b.isUnderConstruction()) {
      // During construction a value is written only when defaults are accepted, and then with the
      // default flag set.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // While under construction the value goes to the row's table at the row's index.
      io.realm.internal.Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.g, row.getIndex(), true);
      } else {
        row.getTable().setString(a.g, row.getIndex(), value, true);
      }
      return;
    }
    // After construction a null clears the column, and any other value, an empty string included,
    // is stored as given.
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.g);
    } else {
      b.getRow$realm().setString(a.g, value);
    }
  }

  @Override
  public void realmSet$selectableDates(RealmList<String> value) {
    // Unlike organiser_id, this setter also honours the excluded-field list. Once past these
    // checks, construction and later calls share one write path.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields listed as excluded keep what the row already holds.
      if (b.getExcludeFields$realm().contains("selectableDates")) {
        return;
      }
    }
    b.getRealm$realm().checkIfValid();
    // The list column is fetched afresh on each call rather than taken from c, so it always
    // targets this proxy's row.
    OsList osList = b.getRow$realm().getValueList(a.h, RealmFieldType.STRING_LIST);
    // An existing list is always cleared, so passing null empties it.
    osList.removeAll();
    if (value == null) {
      return;
    }
    // For example, setting [a, null] on a row that held [x, y, z] leaves exactly [a, null].
    Iterator<String> it = value.iterator();
    while (it.hasNext()) {
      String linkedObject = it.next();
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString((String) linkedObject);
      }
    }
  }

  @Override
  public String toString() {
    // An invalid object prints a placeholder, because the getters would throw on checkIfValid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output has the form AgendaEventWiseDate =
    // proxy[{event_id:e1},{organiser_id:null},{selectableDates:RealmList<String>[2]}].
    StringBuilder stringBuilder = new StringBuilder("AgendaEventWiseDate = proxy[");
    stringBuilder.append("{event_id:");
    stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{organiser_id:");
    stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectableDates:");
    // Only the size of the list is printed, not its dates.
    stringBuilder.append("RealmList<String>[").append(realmGet$selectableDates().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the column keys for AgendaEventWiseDate, resolved by property name. Every getter, setter
   * and write path uses these fields instead of fixed positions.
   */
  static final class a_2 extends io.realm.internal.ColumnInfo {
    // column index of event_id
    long f;
    // column index of organiser_id
    long g;
    // column index of selectableDates
    long h;
    // highest column index of the table
    long e;

    a_2(OsSchemaInfo schemaInfo) {
      // This matches the three columns added below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AgendaEventWiseDate");
      // Each key is looked up by property name in the AgendaEventWiseDate schema, so the name must
      // match the one Z declares.
      this.f = addColumnDetails("event_id", "event_id", objectSchemaInfo);
      this.g = addColumnDetails("organiser_id", "organiser_id", objectSchemaInfo);
      this.h = addColumnDetails("selectableDates", "selectableDates", objectSchemaInfo);
      // This value is passed to OsObjectBuilder when a row is created or updated.
      this.e = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies all four keys from src to dst. Both arguments must be a_2, or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.e = srcInfo.e;
    }
  }
}
