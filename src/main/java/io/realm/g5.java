/*
 * Maps UserProfileField objects onto a Realm table. Each persisted property is read and written
 * through the row this proxy is bound to, and whole objects are copied into and out of a Realm.
 * The schema is built once by Z and returned by a0, while a_2 resolves the column keys at run time
 * from an OsSchemaInfo. A proxy gets its row, Realm and column keys from the thread-local object
 * context, which d0 and W set just before construction and clear right after. W chooses between
 * updating an existing row (e0) and inserting a new one (V); b0 and c0 write straight into the
 * native table by primary key; Y builds an unmanaged copy down to a depth limit. Linked
 * Properties, GroupOption and GroupValueArray objects go to their own proxy classes, and a shared
 * cache map lets each source object be handled once per call tree.
 */
package io.realm;

import com.torritra.models.statecall.offline.GroupOption;
import com.torritra.models.statecall.offline.GroupValueArray;
import com.torritra.models.statecall.offline.Properties;
import com.torritra.models.statecall.offline.UserProfileField;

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
 * Proxy that stands in for a managed UserProfileField: every realmGet$/realmSet$ override goes to
 * the bound row instead of plain Java fields, and the static helpers below do the copying for this
 * table.
 */
public class g5 extends UserProfileField
    implements RealmObjectProxy, h5 {

  /**
   * Column keys for the UserProfileField table, one long per persisted property, plus e, which
   * holds the table's maximum column index. Keys come from the live schema, so they stay correct
   * even if the physical column order differs from the order in Z.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * Key of the id column; W, b0 and c0 use it as the primary-key column when they search for an
     * existing row.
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
    long r;
    long s;
    long t;
    long u;
    long v;
    long w;
    long x;
    long y;
    long z;
    long A;
    long B;
    long C;
    long D;
    long E;
    long F;
    /**
     * Maximum column index of the table, filled in last by the constructor; V and e0 pass it to
     * OsObjectBuilder to size the builder.
     */
    long e;

    /**
     * Looks up the UserProfileField object schema and records one key per property by name; Java
     * and internal names are the same here. The 27 given to super matches the 27 addColumnDetails
     * calls and the 27 properties declared in Z.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(27);
      // Every key below depends on this lookup of the "UserProfileField" object schema, so the
      // name must match the one passed to the builder in Z.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfileField");
      this.f = addColumnDetails("id", "id", objectSchemaInfo);
      this.g = addColumnDetails("fieldTypeId", "fieldTypeId", objectSchemaInfo);
      this.h = addColumnDetails("defaultFieldId", "defaultFieldId", objectSchemaInfo);
      this.i = addColumnDetails("fieldName", "fieldName", objectSchemaInfo);
      this.j = addColumnDetails("fieldValue", "fieldValue", objectSchemaInfo);
      this.k = addColumnDetails("phoneCode", "phoneCode", objectSchemaInfo);
      this.l = addColumnDetails("options", "options", objectSchemaInfo);
      this.m = addColumnDetails("selectedOptions", "selectedOptions", objectSchemaInfo);
      this.n = addColumnDetails("isRequired", "isRequired", objectSchemaInfo);
      this.o = addColumnDetails("properties", "properties", objectSchemaInfo);
      this.p = addColumnDetails("groupOptions", "groupOptions", objectSchemaInfo);
      this.q = addColumnDetails("isGroupRequired", "isGroupRequired", objectSchemaInfo);
      this.r = addColumnDetails("position", "position", objectSchemaInfo);
      this.s = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
      this.t = addColumnDetails("isShow", "isShow", objectSchemaInfo);
      this.u = addColumnDetails("isShowToOthers", "isShowToOthers", objectSchemaInfo);
      this.v = addColumnDetails("hasOptions", "hasOptions", objectSchemaInfo);
      this.w = addColumnDetails("isUseInOnoarding", "isUseInOnoarding", objectSchemaInfo);
      this.x = addColumnDetails("isEditedByUser", "isEditedByUser", objectSchemaInfo);
      this.y = addColumnDetails("fieldValueArray", "fieldValueArray", objectSchemaInfo);
      this.z = addColumnDetails("groupValueArray", "groupValueArray", objectSchemaInfo);
      this.A = addColumnDetails("attendee_id", "attendee_id", objectSchemaInfo);
      this.B = addColumnDetails("event_id", "event_id", objectSchemaInfo);
      this.C = addColumnDetails("organiser_id", "organiser_id", objectSchemaInfo);
      this.D = addColumnDetails("countryRelatedToState", "countryRelatedToState", objectSchemaInfo);
      this.E = addColumnDetails("stateRelatedToCity", "stateRelatedToCity", objectSchemaInfo);
      this.F = addColumnDetails("tempCheckBoxId", "tempCheckBoxId", objectSchemaInfo);
      // Read after every column is registered, so the value covers all 27 columns.
      this.e = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies all 28 keys, including e, from one a_2 into another of the same kind; both casts fail
     * with ClassCastException if either argument belongs to another model class.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
      dst1.i = src1.i;
      dst1.j = src1.j;
      dst1.k = src1.k;
      dst1.l = src1.l;
      dst1.m = src1.m;
      dst1.n = src1.n;
      dst1.o = src1.o;
      dst1.p = src1.p;
      dst1.q = src1.q;
      dst1.r = src1.r;
      dst1.s = src1.s;
      dst1.t = src1.t;
      dst1.u = src1.u;
      dst1.v = src1.v;
      dst1.w = src1.w;
      dst1.x = src1.x;
      dst1.y = src1.y;
      dst1.z = src1.z;
      dst1.A = src1.A;
      dst1.B = src1.B;
      dst1.C = src1.C;
      dst1.D = src1.D;
      dst1.E = src1.E;
      dst1.F = src1.F;
      dst1.e = src1.e;
    }
  }

  /**
   * Schema description built once at class load by Z and shared by every caller of a0.
   */
  private static final OsObjectSchemaInfo h = Z();
  /**
   * Column keys for the current Realm, taken from the object context in realm$injectObjectContext;
   * each accessor uses it to address its column.
   */
  private a_2 a;
  /**
   * Row, Realm and construction flags of this proxy. It stays null until realm$injectObjectContext
   * runs, and nearly every method here uses it without a null check.
   */
  private ProxyState<UserProfileField> b;
  /**
   * Cached list wrapper for options, built on the first realmGet$options call and then reused so
   * callers share one RealmList over the same native list.
   */
  private RealmList<String> c;
  /**
   * Cached wrapper for selectedOptions, filled lazily by realmGet$selectedOptions.
   */
  private RealmList<String> d;
  /**
   * Cached object-list wrapper for groupOptions, filled lazily by realmGet$groupOptions. This
   * field is separate from a_2.e, which is a column index.
   */
  private RealmList<GroupOption> e;
  /**
   * Cached wrapper for fieldValueArray, filled lazily by realmGet$fieldValueArray.
   */
  private RealmList<String> f;
  /**
   * Cached object-list wrapper for groupValueArray, filled lazily by realmGet$groupValueArray.
   */
  private RealmList<GroupValueArray> g;

  /**
   * Relies on b already being set by realm$injectObjectContext before this body runs. Ending
   * construction here switches every setter from the default-value path to the normal checked
   * path, which V depends on when it sets links after creating the row.
   */
  g5() {
    b.setConstructionFinished();
  }

  /**
   * Takes the row, Realm, column keys, default-value flag and excluded-field names from the
   * thread-local object context into a new ProxyState. The caller must have set that context
   * first, as d0 and W do.
   */
  @Override
  public void realm$injectObjectContext() {
    // Returns early when state already exists, so a second call cannot rebind the proxy to
    // whatever context is current at that moment.
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.a = (a_2) context.getColumnInfo();
    this.b = new ProxyState<UserProfileField>(this);
    b.setRow$realm(context.getRow());
    b.setRealm$realm(context.getRealm());
    // This flag and the exclude list only matter while the object is still under construction; the
    // setters check both before writing default values.
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid runs before the row is read, so a closed Realm or a call from the wrong thread
   * fails there and not inside the native read. The id column is nullable, so this can return
   * null.
   */
  @Override
  public String realmGet$id() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.f);
  }

  /**
   * Any value passed during construction is dropped, since the primary key was already written
   * when the row was created. Afterwards every call throws, with the validity check running first
   * so an unusable Realm is reported instead.
   */
  @Override
  public void realmSet$id(String value) {
    if (!b.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      b.getRealm$realm().checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Same read path as the id getter, on column key a.g; null comes back when the column holds
   * null.
   */
  @Override
  public String realmGet$fieldTypeId() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.g);
  }

  /**
   * Two paths. While the object is being built, the value is written only if default values are
   * accepted, through the Table with the final true marking it as a default. Once built, the Realm
   * is checked and the value goes straight to the row. A null value stores null in either path;
   * for example, null after construction calls setNull(a.g).
   */
  @Override
  public void realmSet$fieldTypeId(String value) {
    // Must be tested first: during construction the validity check below is skipped and a
    // different Table-level setter is used.
    if (b.isUnderConstruction()) {
      // When the context refuses default values, a default passed by the model class does not
      // overwrite the row.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.g, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.g, row.getIndex(), value, true);
      return;
    }
    // The write only happens after this check, so a closed Realm leaves the column unchanged.
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.g);
      return;
    }
    b.getRow$realm().setString(a.g, value);
  }

  /**
   * Reads column a.h after the same validity check as the other getters.
   */
  @Override
  public String realmGet$defaultFieldId() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.h);
  }

  /**
   * Same construction and default-value rules as realmSet$fieldTypeId, applied to column a.h.
   */
  @Override
  public void realmSet$defaultFieldId(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.h, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.h, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.h);
      return;
    }
    b.getRow$realm().setString(a.h, value);
  }

  /**
   * Reads column a.i; null is returned as is.
   */
  @Override
  public String realmGet$fieldName() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.i);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.i.
   */
  @Override
  public void realmSet$fieldName(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.i, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.i, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.i);
      return;
    }
    b.getRow$realm().setString(a.i, value);
  }

  /**
   * Reads column a.j after the validity check.
   */
  @Override
  public String realmGet$fieldValue() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.j);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.j; null clears the column.
   */
  @Override
  public void realmSet$fieldValue(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.j, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.j, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.j);
      return;
    }
    b.getRow$realm().setString(a.j, value);
  }

  /**
   * Reads column a.k after the validity check.
   */
  @Override
  public String realmGet$phoneCode() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.k);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.k.
   */
  @Override
  public void realmSet$phoneCode(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.k, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.k, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.k);
      return;
    }
    b.getRow$realm().setString(a.k, value);
  }

  /**
   * Wraps the native string list in a RealmList on first use and keeps it in c, so later calls
   * return the same live list, and its contents follow later changes to the row.
   */
  @Override
  public RealmList<String> realmGet$options() {
    b.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      OsList osList = b.getRow$realm().getValueList(a.l, RealmFieldType.STRING_LIST);
      c = new RealmList<java.lang.String>(java.lang.String.class, osList, b.getRealm$realm());
      return c;
    }
  }

  /**
   * Replaces the whole stored list: any old entries are removed, then each item of value is
   * appended in order. During construction the call is skipped when defaults are refused or
   * "options" is in the exclude list. A null value leaves the stored list empty, not null.
   */
  @Override
  public void realmSet$options(RealmList<String> value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      if (b.getExcludeFields$realm().contains("options")) {
        return;
      }
    }

    b.getRealm$realm().checkIfValid();
    OsList osList = b.getRow$realm().getValueList(a.l, RealmFieldType.STRING_LIST);
    // Clearing first makes the call a full replace; without it the new items would be appended
    // after the old ones.
    osList.removeAll();
    if (value == null) {
      return;
    }
    // Null items are kept as null entries, so ["a", null] becomes two entries, the second one
    // null.
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  /**
   * Lazily wraps and caches the selectedOptions string list in d, just as realmGet$options does
   * with c.
   */
  @Override
  public RealmList<String> realmGet$selectedOptions() {
    b.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (d != null) {
      return d;
    } else {
      OsList osList = b.getRow$realm().getValueList(a.m, RealmFieldType.STRING_LIST);
      d = new RealmList<java.lang.String>(java.lang.String.class, osList, b.getRealm$realm());
      return d;
    }
  }

  /**
   * Full replace of the selectedOptions list, with the same construction checks against the
   * "selectedOptions" exclude entry.
   */
  @Override
  public void realmSet$selectedOptions(RealmList<String> value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      if (b.getExcludeFields$realm().contains("selectedOptions")) {
        return;
      }
    }

    b.getRealm$realm().checkIfValid();
    OsList osList = b.getRow$realm().getValueList(a.m, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  /**
   * Reads column a.n after the validity check.
   */
  @Override
  public String realmGet$isRequired() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.n);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.n.
   */
  @Override
  public void realmSet$isRequired(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.n, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.n, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.n);
      return;
    }
    b.getRow$realm().setString(a.n, value);
  }

  /**
   * Returns null for an empty link. Otherwise it builds a managed Properties for the linked row
   * key, with default values refused and no excluded fields, so each call returns a fresh object.
   */
  @Override
  public Properties realmGet$properties() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNullLink(a.o)) {
      return null;
    }
    return b.getRealm$realm().get(Properties.class, b.getRow$realm().getLink(a.o), false, Collections.<String>emptyList());
  }

  /**
   * During construction an unmanaged value is first copied into this Realm with copyToRealm, which
   * needs the Realm to be a Realm and not another BaseRealm kind, and the link is set as a default
   * on the Table. After construction no copy is made: the value must already be a managed object
   * accepted by checkValidObject, and null clears the link.
   */
  @Override
  public void realmSet$properties(Properties value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      if (b.getExcludeFields$realm().contains("properties")) {
        return;
      }
      Properties properties = value;
      // Managed values are linked as they are; only unmanaged ones get a new row.
      if (value != null && !RealmObject.isManaged(value)) {
        properties = ((Realm) b.getRealm$realm()).copyToRealm(value);
      }
      final Row row = b.getRow$realm();
      if (properties == null) {
        row.nullifyLink(a.o);
      } else {
        // Checks the object before its row key is read, so an object this Realm cannot use is
        // rejected instead of producing a link to a wrong row.
        b.checkValidObject(properties);
        row.getTable().setLink(a.o, row.getIndex(), ((RealmObjectProxy)properties).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().nullifyLink(a.o);
      return;
    }
    b.checkValidObject(value);
    b.getRow$realm().setLink(a.o, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Wraps the groupOptions link list in a RealmList on first use and caches it in e.
   */
  @Override
  public RealmList<GroupOption> realmGet$groupOptions() {
    b.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (e != null) {
      return e;
    } else {
      OsList osList = b.getRow$realm().getModelList(a.p);
      e = new RealmList<com.torritra.models.statecall.offline.GroupOption>(GroupOption.class, osList, b.getRealm$realm());
      return e;
    }
  }

  /**
   * During construction the call may be skipped, as for options, and an unmanaged list is rebuilt
   * with each unmanaged item copied into the Realm. It then writes the links. When the new list
   * has the same length as the stored one, it overwrites each slot with setRow. Otherwise it
   * clears the list and appends. For example, 3 stored and 3 given gives 3 setRow calls; 3 stored
   * and 2 given gives removeAll and then 2 addRow calls. A null value just empties the list.
   */
  @Override
  public void realmSet$groupOptions(RealmList<GroupOption> value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      if (b.getExcludeFields$realm().contains("groupOptions")) {
        return;
      }
      // A managed list holds only managed objects, so it is used as is; only an unmanaged list
      // needs its items copied.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) b.getRealm$realm();
        final RealmList<GroupOption> original = value;
        value = new RealmList<GroupOption>();
        for (GroupOption item : original) {
          // Null entries and items that are already managed go into the new list unchanged; only
          // unmanaged items are copied.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    b.getRealm$realm().checkIfValid();
    OsList osList = b.getRow$realm().getModelList(a.p);
    // Size of the new list, or 0 for null. This is the bound for both loops below.
    int objects = (value != null) ? value.size() : 0;
    // Equal lengths let each position be overwritten in place instead of removing and adding every
    // link again.
    if (value != null && value.size() == osList.size()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        b.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        b.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Reads column a.q after the validity check.
   */
  @Override
  public String realmGet$isGroupRequired() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.q);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.q.
   */
  @Override
  public void realmSet$isGroupRequired(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.q, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.q, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.q);
      return;
    }
    b.getRow$realm().setString(a.q, value);
  }

  /**
   * The integer column is nullable, so null is checked before reading the stored long. The long is
   * then cast to int, which keeps only the low 32 bits of any value outside the int range.
   */
  @Override
  public Integer realmGet$position() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.r)) {
      return null;
    }
    return (int) b.getRow$realm().getLong(a.r);
  }

  /**
   * Same construction and default-value rules as the string setters; the Integer is unboxed and
   * widened to long for the integer column, and null stores null.
   */
  @Override
  public void realmSet$position(Integer value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.r, row.getIndex(), true);
        return;
      }
      row.getTable().setLong(a.r, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.r);
      return;
    }
    b.getRow$realm().setLong(a.r, value);
  }

  /**
   * Reads column a.s after the validity check.
   */
  @Override
  public String realmGet$isDefault() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.s);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.s.
   */
  @Override
  public void realmSet$isDefault(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.s, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.s, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.s);
      return;
    }
    b.getRow$realm().setString(a.s, value);
  }

  /**
   * Reads column a.t after the validity check.
   */
  @Override
  public String realmGet$isShow() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.t);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.t.
   */
  @Override
  public void realmSet$isShow(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.t, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.t, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.t);
      return;
    }
    b.getRow$realm().setString(a.t, value);
  }

  /**
   * Reads column a.u after the validity check.
   */
  @Override
  public String realmGet$isShowToOthers() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.u);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.u.
   */
  @Override
  public void realmSet$isShowToOthers(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.u, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.u, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.u);
      return;
    }
    b.getRow$realm().setString(a.u, value);
  }

  /**
   * Reads column a.v after the validity check.
   */
  @Override
  public String realmGet$hasOptions() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.v);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.v.
   */
  @Override
  public void realmSet$hasOptions(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.v, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.v, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.v);
      return;
    }
    b.getRow$realm().setString(a.v, value);
  }

  /**
   * Reads column a.w; the name is kept exactly as it appears in the schema.
   */
  @Override
  public String realmGet$isUseInOnoarding() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.w);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.w.
   */
  @Override
  public void realmSet$isUseInOnoarding(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.w, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.w, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.w);
      return;
    }
    b.getRow$realm().setString(a.w, value);
  }

  /**
   * Reads column a.x after the validity check.
   */
  @Override
  public String realmGet$isEditedByUser() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.x);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.x.
   */
  @Override
  public void realmSet$isEditedByUser(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.x, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.x, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.x);
      return;
    }
    b.getRow$realm().setString(a.x, value);
  }

  /**
   * Lazily wraps and caches the fieldValueArray string list in f.
   */
  @Override
  public RealmList<String> realmGet$fieldValueArray() {
    b.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (f != null) {
      return f;
    } else {
      OsList osList = b.getRow$realm().getValueList(a.y, RealmFieldType.STRING_LIST);
      f = new RealmList<java.lang.String>(java.lang.String.class, osList, b.getRealm$realm());
      return f;
    }
  }

  /**
   * Full replace of fieldValueArray: it clears the list, then appends each item, with nulls kept.
   * During construction the call is skipped when defaults are refused or "fieldValueArray" is
   * excluded.
   */
  @Override
  public void realmSet$fieldValueArray(RealmList<String> value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      if (b.getExcludeFields$realm().contains("fieldValueArray")) {
        return;
      }
    }

    b.getRealm$realm().checkIfValid();
    OsList osList = b.getRow$realm().getValueList(a.y, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  /**
   * Wraps the groupValueArray link list on first use and caches it in g.
   */
  @Override
  public RealmList<GroupValueArray> realmGet$groupValueArray() {
    b.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (g != null) {
      return g;
    } else {
      OsList osList = b.getRow$realm().getModelList(a.z);
      g = new RealmList<com.torritra.models.statecall.offline.GroupValueArray>(GroupValueArray.class, osList, b.getRealm$realm());
      return g;
    }
  }

  /**
   * Same steps as realmSet$groupOptions for the groupValueArray links: during construction
   * unmanaged items are copied into the Realm. After that, the list is overwritten in place when
   * the lengths match, or cleared and refilled when they differ.
   */
  @Override
  public void realmSet$groupValueArray(RealmList<GroupValueArray> value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      if (b.getExcludeFields$realm().contains("groupValueArray")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) b.getRealm$realm();
        final RealmList<GroupValueArray> original = value;
        value = new RealmList<GroupValueArray>();
        for (GroupValueArray item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    b.getRealm$realm().checkIfValid();
    OsList osList = b.getRow$realm().getModelList(a.z);
    // Gives 0 for a null list, so the loops below run no iterations in that case.
    int objects = (value != null) ? value.size() : 0;
    if (value != null && value.size() == osList.size()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        b.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        b.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Reads column a.A after the validity check.
   */
  @Override
  public String realmGet$attendee_id() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.A);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.A.
   */
  @Override
  public void realmSet$attendee_id(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.A, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.A, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.A);
      return;
    }
    b.getRow$realm().setString(a.A, value);
  }

  /**
   * Reads column a.B after the validity check.
   */
  @Override
  public String realmGet$event_id() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.B);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.B.
   */
  @Override
  public void realmSet$event_id(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.B, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.B, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.B);
      return;
    }
    b.getRow$realm().setString(a.B, value);
  }

  /**
   * Reads column a.C after the validity check.
   */
  @Override
  public String realmGet$organiser_id() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.C);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.C.
   */
  @Override
  public void realmSet$organiser_id(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.C, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.C, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.C);
      return;
    }
    b.getRow$realm().setString(a.C, value);
  }

  /**
   * Reads column a.D after the validity check.
   */
  @Override
  public String realmGet$countryRelatedToState() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.D);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.D.
   */
  @Override
  public void realmSet$countryRelatedToState(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.D, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.D, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.D);
      return;
    }
    b.getRow$realm().setString(a.D, value);
  }

  /**
   * Reads column a.E after the validity check.
   */
  @Override
  public String realmGet$stateRelatedToCity() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.E);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.E.
   */
  @Override
  public void realmSet$stateRelatedToCity(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.E, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.E, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.E);
      return;
    }
    b.getRow$realm().setString(a.E, value);
  }

  /**
   * Reads column a.F after the validity check.
   */
  @Override
  public String realmGet$tempCheckBoxId() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.F);
  }

  /**
   * Same two-path write as realmSet$fieldTypeId, on column a.F.
   */
  @Override
  public void realmSet$tempCheckBoxId(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.F, row.getIndex(), true);
        return;
      }
      row.getTable().setString(a.F, row.getIndex(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.F);
      return;
    }
    b.getRow$realm().setString(a.F, value);
  }

  /**
   * Describes the table as 27 persisted properties and no computed ones. The id string is flagged
   * as primary key and indexed. The other plain columns are neither, and none is marked required,
   * so every string and the position integer may be null. The properties link and the two object
   * lists name their target tables.
   */
  private static OsObjectSchemaInfo Z() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfileField", 27, 0);
    // The two true flags make id both the primary key and indexed, which W, b0 and c0 rely on when
    // they search it with findFirstString or findFirstNull.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("fieldTypeId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("defaultFieldId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fieldName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fieldValue", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("phoneCode", RealmFieldType.STRING, false, false, false);
    // String lists are declared with their element type; the false marks elements as nullable,
    // which matches the addNull calls in the setters.
    builder.addPersistedValueListProperty("options", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("selectedOptions", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("isRequired", RealmFieldType.STRING, false, false, false);
    // One-to-one link to the Properties table, read by realmGet$properties through getLink.
    builder.addPersistedLinkProperty("properties", RealmFieldType.OBJECT, "Properties");
    // Ordered list of links to GroupOption rows, read through getModelList.
    builder.addPersistedLinkProperty("groupOptions", RealmFieldType.LIST, "GroupOption");
    builder.addPersistedProperty("isGroupRequired", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("isDefault", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isShow", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isShowToOthers", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("hasOptions", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isUseInOnoarding", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isEditedByUser", RealmFieldType.STRING, false, false, false);
    builder.addPersistedValueListProperty("fieldValueArray", RealmFieldType.STRING_LIST, false);
    builder.addPersistedLinkProperty("groupValueArray", RealmFieldType.LIST, "GroupValueArray");
    builder.addPersistedProperty("attendee_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("event_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("organiser_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("countryRelatedToState", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("stateRelatedToCity", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("tempCheckBoxId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the schema built once at class load; calling it many times builds nothing new.
   */
  public static OsObjectSchemaInfo a0() {
    return h;
  }

  /**
   * Builds a new set of column keys for the given schema; each call resolves every column name
   * again.
   */
  public static a_2 X(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Creates a proxy bound to the given row through the shared object context.
  private static g5 d0(BaseRealm otherRealm, Row row) {
    // The context is set with default values refused and no excluded fields, so the new proxy
    // picks up this row through realm$injectObjectContext. It is cleared right after so that later
    // constructions on this thread do not reuse it.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(UserProfileField.class), false, Collections.<String>emptyList());
    g5 obj = new g5();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed UserProfileField for object. If object is already managed by a Realm with
   * the same path, it is returned as is; a Realm on another thread throws; a source already in
   * cache returns its copy. With update set, the row with the same id is searched: when found, a
   * proxy over that row is filled by e0; otherwise V inserts a new row.
   */
  public static UserProfileField W(Realm realm, a_2 columnInfo, UserProfileField object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Objects from a Realm on another thread are rejected before any path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same path means the same Realm file, so there is nothing to copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Checked before any lookup, so an object reached twice in one copy returns the first result
    // and cyclic links end here.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserProfileField) cachedRealmObject;
    }

    UserProfileField realmObject = null;
    // Becomes false when no row matches the id, so the insert path is taken even though update was
    // requested.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(UserProfileField.class);
      long pkColumnIndex = columnInfo.f;
      String value = ((h5) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      // The id column is nullable, so a null id is searched with findFirstNull and matches the
      // first row whose id is null.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The finally block clears the context even if construction throws, so no later
        // construction on this thread picks up this row.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new g5();
          // Cached before e0 runs, so links inside the object that lead back to it resolve to this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    if (canUpdate) {
      return e0(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      // The original update flag is passed on, so linked objects can still be updated by their own
      // proxies even though this row is new.
      return V(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Inserts a new row. The id, plain columns and string lists go in through one OsObjectBuilder,
   * then the row is wrapped by d0. The properties link and both object lists are set afterwards
   * through the proxy's own setters, with each linked item taken from cache or handed to its own
   * proxy's W along with the same update flag.
   */
  public static UserProfileField V(Realm realm, a_2 columnInfo, UserProfileField newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this call returns its earlier copy instead of a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserProfileField) cachedRealmObject;
    }

    h5 realmObjectSource = (h5) newObject;

    Table table = realm.getTable(UserProfileField.class);
    // Sized by columnInfo.e so the builder can hold a value for every column index up to the
    // table's maximum.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

    // Link and object-list columns o, p and z are skipped here; they are filled after the row
    // exists.
    builder.addString(columnInfo.f, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.g, realmObjectSource.realmGet$fieldTypeId());
    builder.addString(columnInfo.h, realmObjectSource.realmGet$defaultFieldId());
    builder.addString(columnInfo.i, realmObjectSource.realmGet$fieldName());
    builder.addString(columnInfo.j, realmObjectSource.realmGet$fieldValue());
    builder.addString(columnInfo.k, realmObjectSource.realmGet$phoneCode());
    builder.addStringList(columnInfo.l, realmObjectSource.realmGet$options());
    builder.addStringList(columnInfo.m, realmObjectSource.realmGet$selectedOptions());
    builder.addString(columnInfo.n, realmObjectSource.realmGet$isRequired());
    builder.addString(columnInfo.q, realmObjectSource.realmGet$isGroupRequired());
    builder.addInteger(columnInfo.r, realmObjectSource.realmGet$position());
    builder.addString(columnInfo.s, realmObjectSource.realmGet$isDefault());
    builder.addString(columnInfo.t, realmObjectSource.realmGet$isShow());
    builder.addString(columnInfo.u, realmObjectSource.realmGet$isShowToOthers());
    builder.addString(columnInfo.v, realmObjectSource.realmGet$hasOptions());
    builder.addString(columnInfo.w, realmObjectSource.realmGet$isUseInOnoarding());
    builder.addString(columnInfo.x, realmObjectSource.realmGet$isEditedByUser());
    builder.addStringList(columnInfo.y, realmObjectSource.realmGet$fieldValueArray());
    builder.addString(columnInfo.A, realmObjectSource.realmGet$attendee_id());
    builder.addString(columnInfo.B, realmObjectSource.realmGet$event_id());
    builder.addString(columnInfo.C, realmObjectSource.realmGet$organiser_id());
    builder.addString(columnInfo.D, realmObjectSource.realmGet$countryRelatedToState());
    builder.addString(columnInfo.E, realmObjectSource.realmGet$stateRelatedToCity());
    builder.addString(columnInfo.F, realmObjectSource.realmGet$tempCheckBoxId());

    // The new row is built before any link is set, because the setters below need a row to write
    // into.
    g5 realmObjectCopy = d0(realm, builder.createNewObject());
    // Cached before links are copied, so a child that links back to this source resolves to this
    // copy instead of starting another.
    cache.put(newObject, realmObjectCopy);

    Properties propertiesObj = realmObjectSource.realmGet$properties();
    if (propertiesObj == null) {
      // The proxy is no longer under construction at this point, so each setter takes the checked
      // path and writes straight to the row.
      realmObjectCopy.realmSet$properties(null);
    } else {
      // A Properties object already copied in this call is reused, so two sources that share one
      // Properties keep sharing one row.
      Properties cachepropertiesObj = (Properties) cache.get(propertiesObj);
      if (cachepropertiesObj != null) {
        realmObjectCopy.realmSet$properties(cachepropertiesObj);
      } else {
        realmObjectCopy.realmSet$properties(com_torritra_models_statecall_offline_PropertiesRealmProxy.W(realm, (com_torritra_models_statecall_offline_PropertiesRealmProxy.a_2) realm.getSchema().getColumnInfo(Properties.class), propertiesObj, update, cache, flags));
      }
    }

    RealmList<GroupOption> groupOptionsList = realmObjectSource.realmGet$groupOptions();
    // A null source list leaves the list of the new row empty.
    if (groupOptionsList != null) {
      RealmList<GroupOption> groupOptionsRealmList = realmObjectCopy.realmGet$groupOptions();
      // Clearing first makes sure the loop alone decides the final contents of the list.
      groupOptionsRealmList.clear();
      for (int i = 0; i < groupOptionsList.size(); i++) {
        GroupOption groupOptionsItem = groupOptionsList.get(i);
        GroupOption cachegroupOptions = (GroupOption) cache.get(groupOptionsItem);
        if (cachegroupOptions != null) {
          groupOptionsRealmList.add(cachegroupOptions);
        } else {
          groupOptionsRealmList.add(com_torritra_models_statecall_offline_GroupOptionRealmProxy.W(realm, (com_torritra_models_statecall_offline_GroupOptionRealmProxy.a_2) realm.getSchema().getColumnInfo(GroupOption.class), groupOptionsItem, update, cache, flags));
        }
      }
    }

    // Same copy steps as for groupOptions, with each GroupValueArray item taken from cache or
    // copied by its own proxy.
    RealmList<GroupValueArray> groupValueArrayList = realmObjectSource.realmGet$groupValueArray();
    if (groupValueArrayList != null) {
      RealmList<GroupValueArray> groupValueArrayRealmList = realmObjectCopy.realmGet$groupValueArray();
      groupValueArrayRealmList.clear();
      for (int i = 0; i < groupValueArrayList.size(); i++) {
        GroupValueArray groupValueArrayItem = groupValueArrayList.get(i);
        GroupValueArray cachegroupValueArray = (GroupValueArray) cache.get(groupValueArrayItem);
        if (cachegroupValueArray != null) {
          groupValueArrayRealmList.add(cachegroupValueArray);
        } else {
          groupValueArrayRealmList.add(com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.W(realm, (com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2) realm.getSchema().getColumnInfo(GroupValueArray.class), groupValueArrayItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object into the table by primary key and returns its row index. A proxy already
   * managed by a Realm with the same path returns its index with nothing written. Otherwise the
   * row with the same id is reused or created, every column is overwritten from the object, and
   * linked objects are written by their own proxies. The cache maps each written source to its row
   * index.
   */
  public static long b0(Realm realm, UserProfileField object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(UserProfileField.class);
    // The native pointer is passed to the static native setters below.
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(UserProfileField.class);
    long pkColumnIndex = columnInfo.f;
    String primaryKeyValue = ((h5) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      // A null id is searched with the null finder, since the column allows null.
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // When no row matches, a new one is created with only the primary key set; the rest is
      // written below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the links are written, so a cycle that leads back to this object uses this
    // index and does not recurse.
    cache.put(object, rowIndex);
    h5 userProfileFieldRealmProxyInterface = (h5) object;
    String realmGet$fieldTypeId = userProfileFieldRealmProxyInterface.realmGet$fieldTypeId();
    if (realmGet$fieldTypeId != null) {
      // The false flag writes the value as an ordinary set, not as a default.
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fieldTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$defaultFieldId = userProfileFieldRealmProxyInterface.realmGet$defaultFieldId();
    if (realmGet$defaultFieldId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$defaultFieldId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$fieldName = userProfileFieldRealmProxyInterface.realmGet$fieldName();
    if (realmGet$fieldName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$fieldName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$fieldValue = userProfileFieldRealmProxyInterface.realmGet$fieldValue();
    if (realmGet$fieldValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$fieldValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$phoneCode = userProfileFieldRealmProxyInterface.realmGet$phoneCode();
    if (realmGet$phoneCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$phoneCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }

    // Cleared before refilling, so old entries never mix with new ones; a null source list leaves
    // the list empty.
    OsList optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.l);
    optionsOsList.removeAll();
    RealmList<String> optionsList = userProfileFieldRealmProxyInterface.realmGet$options();
    if (optionsList != null) {
      for (String optionsItem : optionsList) {
        if (optionsItem == null) {
          optionsOsList.addNull();
        } else {
          optionsOsList.addString(optionsItem);
        }
      }
    }

    OsList selectedOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
    selectedOptionsOsList.removeAll();
    RealmList<String> selectedOptionsList = userProfileFieldRealmProxyInterface.realmGet$selectedOptions();
    if (selectedOptionsList != null) {
      for (String selectedOptionsItem : selectedOptionsList) {
        if (selectedOptionsItem == null) {
          selectedOptionsOsList.addNull();
        } else {
          selectedOptionsOsList.addString(selectedOptionsItem);
        }
      }
    }

    String realmGet$isRequired = userProfileFieldRealmProxyInterface.realmGet$isRequired();
    if (realmGet$isRequired != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$isRequired, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }

    Properties propertiesObj = userProfileFieldRealmProxyInterface.realmGet$properties();
    if (propertiesObj != null) {
      // The cache maps source objects to row indexes, so an object shared between several parents
      // is written once and linked everywhere.
      Long cacheproperties = cache.get(propertiesObj);
      if (cacheproperties == null) {
        cacheproperties = com_torritra_models_statecall_offline_PropertiesRealmProxy.b0(realm, propertiesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheproperties, false);
    } else {
      // A null source clears any link the reused row already had.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
    }

    OsList groupOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.p);
    RealmList<GroupOption> groupOptionsList = userProfileFieldRealmProxyInterface.realmGet$groupOptions();
    // With equal lengths, each slot is overwritten in place; for example, 2 stored and 2 given
    // gives 2 setRow calls and no removal.
    if (groupOptionsList != null && groupOptionsList.size() == groupOptionsOsList.size()) {
      int objectCount = groupOptionsList.size();
      for (int i = 0; i < objectCount; i++) {
        GroupOption groupOptionsItem = groupOptionsList.get(i);
        Long cachegroupOptions = cache.get(groupOptionsItem);
        if (cachegroupOptions == null) {
          cachegroupOptions = com_torritra_models_statecall_offline_GroupOptionRealmProxy.b0(realm, groupOptionsItem, cache);
        }
        groupOptionsOsList.setRow(i, cachegroupOptions);
      }
    } else {
      // Different lengths, or a null source list, clear all links; only a non-null list is
      // appended.
      groupOptionsOsList.removeAll();
      if (groupOptionsList != null) {
        for (GroupOption groupOptionsItem : groupOptionsList) {
          Long cachegroupOptions = cache.get(groupOptionsItem);
          if (cachegroupOptions == null) {
            cachegroupOptions = com_torritra_models_statecall_offline_GroupOptionRealmProxy.b0(realm, groupOptionsItem, cache);
          }
          groupOptionsOsList.addRow(cachegroupOptions);
        }
      }
    }

    String realmGet$isGroupRequired = userProfileFieldRealmProxyInterface.realmGet$isGroupRequired();
    if (realmGet$isGroupRequired != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$isGroupRequired, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }

    // The Integer is unboxed and widened to long; a null writes null.
    Integer realmGet$position = userProfileFieldRealmProxyInterface.realmGet$position();
    if (realmGet$position != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$position, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
    }

    String realmGet$isDefault = userProfileFieldRealmProxyInterface.realmGet$isDefault();
    if (realmGet$isDefault != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$isDefault, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
    }

    String realmGet$isShow = userProfileFieldRealmProxyInterface.realmGet$isShow();
    if (realmGet$isShow != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$isShow, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
    }

    String realmGet$isShowToOthers = userProfileFieldRealmProxyInterface.realmGet$isShowToOthers();
    if (realmGet$isShowToOthers != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$isShowToOthers, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
    }

    String realmGet$hasOptions = userProfileFieldRealmProxyInterface.realmGet$hasOptions();
    if (realmGet$hasOptions != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$hasOptions, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
    }

    String realmGet$isUseInOnoarding = userProfileFieldRealmProxyInterface.realmGet$isUseInOnoarding();
    if (realmGet$isUseInOnoarding != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$isUseInOnoarding, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
    }

    String realmGet$isEditedByUser = userProfileFieldRealmProxyInterface.realmGet$isEditedByUser();
    if (realmGet$isEditedByUser != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$isEditedByUser, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
    }

    OsList fieldValueArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
    fieldValueArrayOsList.removeAll();
    RealmList<String> fieldValueArrayList = userProfileFieldRealmProxyInterface.realmGet$fieldValueArray();
    if (fieldValueArrayList != null) {
      for (String fieldValueArrayItem : fieldValueArrayList) {
        if (fieldValueArrayItem == null) {
          fieldValueArrayOsList.addNull();
        } else {
          fieldValueArrayOsList.addString(fieldValueArrayItem);
        }
      }
    }

    // Same same-length and replace logic as groupOptions, for the GroupValueArray links.
    OsList groupValueArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.z);
    RealmList<GroupValueArray> groupValueArrayList = userProfileFieldRealmProxyInterface.realmGet$groupValueArray();
    if (groupValueArrayList != null && groupValueArrayList.size() == groupValueArrayOsList.size()) {
      int objectCount = groupValueArrayList.size();
      for (int i = 0; i < objectCount; i++) {
        GroupValueArray groupValueArrayItem = groupValueArrayList.get(i);
        Long cachegroupValueArray = cache.get(groupValueArrayItem);
        if (cachegroupValueArray == null) {
          cachegroupValueArray = com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.b0(realm, groupValueArrayItem, cache);
        }
        groupValueArrayOsList.setRow(i, cachegroupValueArray);
      }
    } else {
      groupValueArrayOsList.removeAll();
      if (groupValueArrayList != null) {
        for (GroupValueArray groupValueArrayItem : groupValueArrayList) {
          Long cachegroupValueArray = cache.get(groupValueArrayItem);
          if (cachegroupValueArray == null) {
            cachegroupValueArray = com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.b0(realm, groupValueArrayItem, cache);
          }
          groupValueArrayOsList.addRow(cachegroupValueArray);
        }
      }
    }

    String realmGet$attendee_id = userProfileFieldRealmProxyInterface.realmGet$attendee_id();
    if (realmGet$attendee_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$attendee_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
    }

    String realmGet$event_id = userProfileFieldRealmProxyInterface.realmGet$event_id();
    if (realmGet$event_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$event_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
    }

    String realmGet$organiser_id = userProfileFieldRealmProxyInterface.realmGet$organiser_id();
    if (realmGet$organiser_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$organiser_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
    }

    String realmGet$countryRelatedToState = userProfileFieldRealmProxyInterface.realmGet$countryRelatedToState();
    if (realmGet$countryRelatedToState != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$countryRelatedToState, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
    }

    String realmGet$stateRelatedToCity = userProfileFieldRealmProxyInterface.realmGet$stateRelatedToCity();
    if (realmGet$stateRelatedToCity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$stateRelatedToCity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
    }

    String realmGet$tempCheckBoxId = userProfileFieldRealmProxyInterface.realmGet$tempCheckBoxId();
    if (realmGet$tempCheckBoxId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$tempCheckBoxId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
    }
    // This is the index recorded in cache, so callers can use it to link other rows to this one.
    return rowIndex;
  }

  /**
   * Batch form of b0: it walks the iterator and writes each UserProfileField by primary key. Each
   * object is written at most once per cache, because objects already in cache are skipped. A
   * proxy managed by a Realm with the same path only records its current row index. The table,
   * native pointer and column keys are looked up once for the whole batch.
   */
  public static void c0(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(UserProfileField.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(UserProfileField.class);
    long pkColumnIndex = columnInfo.f;
    UserProfileField object = null;
    while (objects.hasNext()) {
      // Every element must be a UserProfileField; any other RealmModel fails this cast.
      object = (UserProfileField) objects.next();
      // Skips objects already written in this batch or reached as a link of an earlier element, so
      // a duplicate in the iterator is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
            // A managed proxy is not written over; only its row index is recorded for later links.
            continue;
          }
        }
        String primaryKeyValue = ((h5) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // No row with this id yet, so one is created holding only the key and filled in below.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the fields and links, so cyclic references resolve to this row.
        cache.put(object, rowIndex);
        h5 userProfileFieldRealmProxyInterface = (h5) object;
        String realmGet$fieldTypeId = userProfileFieldRealmProxyInterface.realmGet$fieldTypeId();
        if (realmGet$fieldTypeId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fieldTypeId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$defaultFieldId = userProfileFieldRealmProxyInterface.realmGet$defaultFieldId();
        if (realmGet$defaultFieldId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$defaultFieldId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$fieldName = userProfileFieldRealmProxyInterface.realmGet$fieldName();
        if (realmGet$fieldName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$fieldName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$fieldValue = userProfileFieldRealmProxyInterface.realmGet$fieldValue();
        if (realmGet$fieldValue != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$fieldValue, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$phoneCode = userProfileFieldRealmProxyInterface.realmGet$phoneCode();
        if (realmGet$phoneCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$phoneCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        OsList optionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.l);
        optionsOsList.removeAll();
        RealmList<String> optionsList = userProfileFieldRealmProxyInterface.realmGet$options();
        if (optionsList != null) {
          for (String optionsItem : optionsList) {
            if (optionsItem == null) {
              optionsOsList.addNull();
            } else {
              optionsOsList.addString(optionsItem);
            }
          }
        }

        OsList selectedOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
        selectedOptionsOsList.removeAll();
        RealmList<String> selectedOptionsList = userProfileFieldRealmProxyInterface.realmGet$selectedOptions();
        if (selectedOptionsList != null) {
          for (String selectedOptionsItem : selectedOptionsList) {
            if (selectedOptionsItem == null) {
              selectedOptionsOsList.addNull();
            } else {
              selectedOptionsOsList.addString(selectedOptionsItem);
            }
          }
        }

        String realmGet$isRequired = userProfileFieldRealmProxyInterface.realmGet$isRequired();
        if (realmGet$isRequired != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$isRequired, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }

        Properties propertiesObj = userProfileFieldRealmProxyInterface.realmGet$properties();
        if (propertiesObj != null) {
          Long cacheproperties = cache.get(propertiesObj);
          if (cacheproperties == null) {
            // A linked Properties not yet in cache is written by its own proxy first, and its row
            // index is used for the link.
            cacheproperties = com_torritra_models_statecall_offline_PropertiesRealmProxy.b0(realm, propertiesObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheproperties, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
        }

        OsList groupOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.p);
        RealmList<GroupOption> groupOptionsList = userProfileFieldRealmProxyInterface.realmGet$groupOptions();
        // Equal lengths overwrite each slot in place; otherwise the list is cleared and rebuilt in
        // source order.
        if (groupOptionsList != null && groupOptionsList.size() == groupOptionsOsList.size()) {
          int objectCount = groupOptionsList.size();
          for (int i = 0; i < objectCount; i++) {
            GroupOption groupOptionsItem = groupOptionsList.get(i);
            Long cachegroupOptions = cache.get(groupOptionsItem);
            if (cachegroupOptions == null) {
              cachegroupOptions = com_torritra_models_statecall_offline_GroupOptionRealmProxy.b0(realm, groupOptionsItem, cache);
            }
            groupOptionsOsList.setRow(i, cachegroupOptions);
          }
        } else {
          groupOptionsOsList.removeAll();
          if (groupOptionsList != null) {
            for (GroupOption groupOptionsItem : groupOptionsList) {
              Long cachegroupOptions = cache.get(groupOptionsItem);
              if (cachegroupOptions == null) {
                cachegroupOptions = com_torritra_models_statecall_offline_GroupOptionRealmProxy.b0(realm, groupOptionsItem, cache);
              }
              groupOptionsOsList.addRow(cachegroupOptions);
            }
          }
        }

        String realmGet$isGroupRequired = userProfileFieldRealmProxyInterface.realmGet$isGroupRequired();
        if (realmGet$isGroupRequired != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$isGroupRequired, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }

        Integer realmGet$position = userProfileFieldRealmProxyInterface.realmGet$position();
        if (realmGet$position != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$position, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }

        String realmGet$isDefault = userProfileFieldRealmProxyInterface.realmGet$isDefault();
        if (realmGet$isDefault != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$isDefault, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }

        String realmGet$isShow = userProfileFieldRealmProxyInterface.realmGet$isShow();
        if (realmGet$isShow != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$isShow, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }

        String realmGet$isShowToOthers = userProfileFieldRealmProxyInterface.realmGet$isShowToOthers();
        if (realmGet$isShowToOthers != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$isShowToOthers, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }

        String realmGet$hasOptions = userProfileFieldRealmProxyInterface.realmGet$hasOptions();
        if (realmGet$hasOptions != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$hasOptions, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }

        String realmGet$isUseInOnoarding = userProfileFieldRealmProxyInterface.realmGet$isUseInOnoarding();
        if (realmGet$isUseInOnoarding != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$isUseInOnoarding, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }

        String realmGet$isEditedByUser = userProfileFieldRealmProxyInterface.realmGet$isEditedByUser();
        if (realmGet$isEditedByUser != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$isEditedByUser, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }

        OsList fieldValueArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
        fieldValueArrayOsList.removeAll();
        RealmList<String> fieldValueArrayList = userProfileFieldRealmProxyInterface.realmGet$fieldValueArray();
        if (fieldValueArrayList != null) {
          for (String fieldValueArrayItem : fieldValueArrayList) {
            if (fieldValueArrayItem == null) {
              fieldValueArrayOsList.addNull();
            } else {
              fieldValueArrayOsList.addString(fieldValueArrayItem);
            }
          }
        }

        OsList groupValueArrayOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.z);
        RealmList<GroupValueArray> groupValueArrayList = userProfileFieldRealmProxyInterface.realmGet$groupValueArray();
        // Same in-place or rebuild choice as for groupOptions, applied to the GroupValueArray
        // links.
        if (groupValueArrayList != null && groupValueArrayList.size() == groupValueArrayOsList.size()) {
          int objectCount = groupValueArrayList.size();
          for (int i = 0; i < objectCount; i++) {
            GroupValueArray groupValueArrayItem = groupValueArrayList.get(i);
            Long cachegroupValueArray = cache.get(groupValueArrayItem);
            if (cachegroupValueArray == null) {
              cachegroupValueArray = com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.b0(realm, groupValueArrayItem, cache);
            }
            groupValueArrayOsList.setRow(i, cachegroupValueArray);
          }
        } else {
          groupValueArrayOsList.removeAll();
          if (groupValueArrayList != null) {
            for (GroupValueArray groupValueArrayItem : groupValueArrayList) {
              Long cachegroupValueArray = cache.get(groupValueArrayItem);
              if (cachegroupValueArray == null) {
                cachegroupValueArray = com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.b0(realm, groupValueArrayItem, cache);
              }
              groupValueArrayOsList.addRow(cachegroupValueArray);
            }
          }
        }

        String realmGet$attendee_id = userProfileFieldRealmProxyInterface.realmGet$attendee_id();
        if (realmGet$attendee_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$attendee_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }

        String realmGet$event_id = userProfileFieldRealmProxyInterface.realmGet$event_id();
        if (realmGet$event_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$event_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }

        String realmGet$organiser_id = userProfileFieldRealmProxyInterface.realmGet$organiser_id();
        if (realmGet$organiser_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$organiser_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }

        String realmGet$countryRelatedToState = userProfileFieldRealmProxyInterface.realmGet$countryRelatedToState();
        if (realmGet$countryRelatedToState != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$countryRelatedToState, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }

        String realmGet$stateRelatedToCity = userProfileFieldRealmProxyInterface.realmGet$stateRelatedToCity();
        if (realmGet$stateRelatedToCity != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$stateRelatedToCity, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }

        String realmGet$tempCheckBoxId = userProfileFieldRealmProxyInterface.realmGet$tempCheckBoxId();
        if (realmGet$tempCheckBoxId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$tempCheckBoxId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject that follows links no deeper than maxDepth. The cache
   * stores each copy with the shallowest depth at which it was filled. An object already filled at
   * the same or a smaller depth is returned as it is. An object reached again at a smaller depth
   * is refilled, so links that were cut off before are now copied.
   */
  public static UserProfileField Y(UserProfileField realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or with no source, the caller gets null in place of a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserProfileField unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserProfileField();
      // Stored before the fields are copied, so a cycle back to this object returns this copy
      // instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: a copy first filled at depth 1 and reached again at depth 2 is returned at once,
      // since 2 is not below 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (UserProfileField) cachedObject.object;
      }
      unmanagedObject = (UserProfileField) cachedObject.object;
      // Reached at a smaller depth than before, for instance 1 after 2, so the same object is
      // refilled and the smaller depth is recorded.
      cachedObject.minDepth = currentDepth;
    }
    h5 unmanagedCopy = (h5) unmanagedObject;
    h5 realmSource = (h5) realmObject;
    // Linked objects are copied one level deeper than this object.
    int nextDepth = currentDepth + 1;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$fieldTypeId(realmSource.realmGet$fieldTypeId());
    unmanagedCopy.realmSet$defaultFieldId(realmSource.realmGet$defaultFieldId());
    unmanagedCopy.realmSet$fieldName(realmSource.realmGet$fieldName());
    unmanagedCopy.realmSet$fieldValue(realmSource.realmGet$fieldValue());
    unmanagedCopy.realmSet$phoneCode(realmSource.realmGet$phoneCode());
    // A new RealmList is set first and then filled with addAll, so the copy holds its own list of
    // strings.
    unmanagedCopy.realmSet$options(new RealmList<String>());
    unmanagedCopy.realmGet$options().addAll(realmSource.realmGet$options());
    unmanagedCopy.realmSet$selectedOptions(new RealmList<String>());
    unmanagedCopy.realmGet$selectedOptions().addAll(realmSource.realmGet$selectedOptions());
    unmanagedCopy.realmSet$isRequired(realmSource.realmGet$isRequired());

    // Deep copy of properties
    unmanagedCopy.realmSet$properties(com_torritra_models_statecall_offline_PropertiesRealmProxy.Y(realmSource.realmGet$properties(), nextDepth, maxDepth, cache));

    // Deep copy of groupOptions
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$groupOptions(null);
    } else {
      RealmList<GroupOption> managedgroupOptionsList = realmSource.realmGet$groupOptions();
      RealmList<GroupOption> unmanagedgroupOptionsList = new RealmList<GroupOption>();
      unmanagedCopy.realmSet$groupOptions(unmanagedgroupOptionsList);
      int nextDepth1 = nextDepth;
      // The size is read once from the managed list before the loop.
      int size = managedgroupOptionsList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied by the GroupOption proxy at the next depth, and whatever it returns
        // is added, null included.
        GroupOption item = com_torritra_models_statecall_offline_GroupOptionRealmProxy.Y(managedgroupOptionsList.get(i), nextDepth1, maxDepth, cache);
        unmanagedgroupOptionsList.add(item);
      }
    }

    unmanagedCopy.realmSet$isGroupRequired(realmSource.realmGet$isGroupRequired());
    unmanagedCopy.realmSet$position(realmSource.realmGet$position());
    unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());
    unmanagedCopy.realmSet$isShow(realmSource.realmGet$isShow());
    unmanagedCopy.realmSet$isShowToOthers(realmSource.realmGet$isShowToOthers());
    unmanagedCopy.realmSet$hasOptions(realmSource.realmGet$hasOptions());
    unmanagedCopy.realmSet$isUseInOnoarding(realmSource.realmGet$isUseInOnoarding());
    unmanagedCopy.realmSet$isEditedByUser(realmSource.realmGet$isEditedByUser());
    unmanagedCopy.realmSet$fieldValueArray(new RealmList<String>());
    unmanagedCopy.realmGet$fieldValueArray().addAll(realmSource.realmGet$fieldValueArray());

    // Deep copy of groupValueArray
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$groupValueArray(null);
    } else {
      RealmList<GroupValueArray> managedgroupValueArrayList = realmSource.realmGet$groupValueArray();
      RealmList<GroupValueArray> unmanagedgroupValueArrayList = new RealmList<GroupValueArray>();
      unmanagedCopy.realmSet$groupValueArray(unmanagedgroupValueArrayList);
      int nextDepth1 = nextDepth;
      int size = managedgroupValueArrayList.size();
      for (int i = 0; i < size; i++) {
        GroupValueArray item = com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.Y(managedgroupValueArrayList.get(i), nextDepth1, maxDepth, cache);
        unmanagedgroupValueArrayList.add(item);
      }
    }

    unmanagedCopy.realmSet$attendee_id(realmSource.realmGet$attendee_id());
    unmanagedCopy.realmSet$event_id(realmSource.realmGet$event_id());
    unmanagedCopy.realmSet$organiser_id(realmSource.realmGet$organiser_id());
    unmanagedCopy.realmSet$countryRelatedToState(realmSource.realmGet$countryRelatedToState());
    unmanagedCopy.realmSet$stateRelatedToCity(realmSource.realmGet$stateRelatedToCity());
    unmanagedCopy.realmSet$tempCheckBoxId(realmSource.realmGet$tempCheckBoxId());

    return unmanagedObject;
  }

  /**
   * Overwrites every column of the existing row behind realmObject with values from newObject and
   * returns realmObject. Linked objects are taken from cache or handed to their own proxy's W with
   * update set to true. A null object list becomes an empty list, and a null properties value
   * clears the link.
   */
  static UserProfileField e0(Realm realm, a_2 columnInfo, UserProfileField realmObject,
      UserProfileField newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    h5 realmObjectSource = (h5) newObject;
    Table table = realm.getTable(UserProfileField.class);
    // Sized by columnInfo.e, as in V, so every column index fits.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
    builder.addString(columnInfo.f, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.g, realmObjectSource.realmGet$fieldTypeId());
    builder.addString(columnInfo.h, realmObjectSource.realmGet$defaultFieldId());
    builder.addString(columnInfo.i, realmObjectSource.realmGet$fieldName());
    builder.addString(columnInfo.j, realmObjectSource.realmGet$fieldValue());
    builder.addString(columnInfo.k, realmObjectSource.realmGet$phoneCode());
    builder.addStringList(columnInfo.l, realmObjectSource.realmGet$options());
    builder.addStringList(columnInfo.m, realmObjectSource.realmGet$selectedOptions());
    builder.addString(columnInfo.n, realmObjectSource.realmGet$isRequired());

    Properties propertiesObj = realmObjectSource.realmGet$properties();
    if (propertiesObj == null) {
      // Null is written explicitly so that a link left on the existing row is cleared.
      builder.addNull(columnInfo.o);
    } else {
      Properties cachepropertiesObj = (Properties) cache.get(propertiesObj);
      if (cachepropertiesObj != null) {
        builder.addObject(columnInfo.o, cachepropertiesObj);
      } else {
        // Update is forced to true, so linked objects with matching ids overwrite their rows
        // instead of adding new ones.
        builder.addObject(columnInfo.o, com_torritra_models_statecall_offline_PropertiesRealmProxy.W(realm, (com_torritra_models_statecall_offline_PropertiesRealmProxy.a_2) realm.getSchema().getColumnInfo(Properties.class), propertiesObj, true, cache, flags));
      }
    }

    RealmList<GroupOption> groupOptionsList = realmObjectSource.realmGet$groupOptions();
    if (groupOptionsList != null) {
      RealmList<GroupOption> groupOptionsManagedCopy = new RealmList<GroupOption>();
      for (int i = 0; i < groupOptionsList.size(); i++) {
        GroupOption groupOptionsItem = groupOptionsList.get(i);
        GroupOption cachegroupOptions = (GroupOption) cache.get(groupOptionsItem);
        if (cachegroupOptions != null) {
          groupOptionsManagedCopy.add(cachegroupOptions);
        } else {
          groupOptionsManagedCopy.add(com_torritra_models_statecall_offline_GroupOptionRealmProxy.W(realm, (com_torritra_models_statecall_offline_GroupOptionRealmProxy.a_2) realm.getSchema().getColumnInfo(GroupOption.class), groupOptionsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.p, groupOptionsManagedCopy);
    } else {
      // An empty list is written for a null source, so the stored links are removed, not kept.
      builder.addObjectList(columnInfo.p, new RealmList<GroupOption>());
    }

    builder.addString(columnInfo.q, realmObjectSource.realmGet$isGroupRequired());
    builder.addInteger(columnInfo.r, realmObjectSource.realmGet$position());
    builder.addString(columnInfo.s, realmObjectSource.realmGet$isDefault());
    builder.addString(columnInfo.t, realmObjectSource.realmGet$isShow());
    builder.addString(columnInfo.u, realmObjectSource.realmGet$isShowToOthers());
    builder.addString(columnInfo.v, realmObjectSource.realmGet$hasOptions());
    builder.addString(columnInfo.w, realmObjectSource.realmGet$isUseInOnoarding());
    builder.addString(columnInfo.x, realmObjectSource.realmGet$isEditedByUser());
    builder.addStringList(columnInfo.y, realmObjectSource.realmGet$fieldValueArray());

    RealmList<GroupValueArray> groupValueArrayList = realmObjectSource.realmGet$groupValueArray();
    if (groupValueArrayList != null) {
      RealmList<GroupValueArray> groupValueArrayManagedCopy = new RealmList<GroupValueArray>();
      for (int i = 0; i < groupValueArrayList.size(); i++) {
        GroupValueArray groupValueArrayItem = groupValueArrayList.get(i);
        GroupValueArray cachegroupValueArray = (GroupValueArray) cache.get(groupValueArrayItem);
        if (cachegroupValueArray != null) {
          groupValueArrayManagedCopy.add(cachegroupValueArray);
        } else {
          groupValueArrayManagedCopy.add(com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.W(realm, (com_torritra_models_statecall_offline_GroupValueArrayRealmProxy.a_2) realm.getSchema().getColumnInfo(GroupValueArray.class), groupValueArrayItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.z, groupValueArrayManagedCopy);
    } else {
      // As for groupOptions, a null source list empties the stored links.
      builder.addObjectList(columnInfo.z, new RealmList<GroupValueArray>());
    }

    builder.addString(columnInfo.A, realmObjectSource.realmGet$attendee_id());
    builder.addString(columnInfo.B, realmObjectSource.realmGet$event_id());
    builder.addString(columnInfo.C, realmObjectSource.realmGet$organiser_id());
    builder.addString(columnInfo.D, realmObjectSource.realmGet$countryRelatedToState());
    builder.addString(columnInfo.E, realmObjectSource.realmGet$stateRelatedToCity());
    builder.addString(columnInfo.F, realmObjectSource.realmGet$tempCheckBoxId());

    // Every column was added above, so the existing row is overwritten in full with one call.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" for a deleted or closed proxy. Otherwise it lists each property in
   * schema order inside "UserProfileField = proxy[...]". Lists are shown as their type and size,
   * for example {options:RealmList<String>[2]}, and the link shows "Properties" or "null" instead
   * of its contents.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first, because each getter below would fail on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserProfileField = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fieldTypeId:");
    stringBuilder.append(realmGet$fieldTypeId() != null ? realmGet$fieldTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{defaultFieldId:");
    stringBuilder.append(realmGet$defaultFieldId() != null ? realmGet$defaultFieldId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fieldName:");
    stringBuilder.append(realmGet$fieldName() != null ? realmGet$fieldName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fieldValue:");
    stringBuilder.append(realmGet$fieldValue() != null ? realmGet$fieldValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phoneCode:");
    stringBuilder.append(realmGet$phoneCode() != null ? realmGet$phoneCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{options:");
    // Only the size is printed; the getter creates the cached list wrapper if it does not exist
    // yet.
    stringBuilder.append("RealmList<String>[").append(realmGet$options().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectedOptions:");
    stringBuilder.append("RealmList<String>[").append(realmGet$selectedOptions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isRequired:");
    stringBuilder.append(realmGet$isRequired() != null ? realmGet$isRequired() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{properties:");
    // Printing only the type name keeps linked objects from being expanded or recursed into.
    stringBuilder.append(realmGet$properties() != null ? "Properties" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupOptions:");
    stringBuilder.append("RealmList<GroupOption>[").append(realmGet$groupOptions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isGroupRequired:");
    stringBuilder.append(realmGet$isGroupRequired() != null ? realmGet$isGroupRequired() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDefault:");
    stringBuilder.append(realmGet$isDefault() != null ? realmGet$isDefault() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShow:");
    stringBuilder.append(realmGet$isShow() != null ? realmGet$isShow() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShowToOthers:");
    stringBuilder.append(realmGet$isShowToOthers() != null ? realmGet$isShowToOthers() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasOptions:");
    stringBuilder.append(realmGet$hasOptions() != null ? realmGet$hasOptions() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isUseInOnoarding:");
    stringBuilder.append(realmGet$isUseInOnoarding() != null ? realmGet$isUseInOnoarding() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isEditedByUser:");
    stringBuilder.append(realmGet$isEditedByUser() != null ? realmGet$isEditedByUser() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fieldValueArray:");
    stringBuilder.append("RealmList<String>[").append(realmGet$fieldValueArray().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupValueArray:");
    stringBuilder.append("RealmList<GroupValueArray>[").append(realmGet$groupValueArray().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{attendee_id:");
    stringBuilder.append(realmGet$attendee_id() != null ? realmGet$attendee_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{event_id:");
    stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{organiser_id:");
    stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{countryRelatedToState:");
    stringBuilder.append(realmGet$countryRelatedToState() != null ? realmGet$countryRelatedToState() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stateRelatedToCity:");
    stringBuilder.append(realmGet$stateRelatedToCity() != null ? realmGet$stateRelatedToCity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tempCheckBoxId:");
    stringBuilder.append(realmGet$tempCheckBoxId() != null ? realmGet$tempCheckBoxId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state set by realm$injectObjectContext, which is null before that call.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * Combines the Realm path, table name and row index with the usual 31 multiplier, so two proxies
   * for the same row hash the same. The row index is folded into 32 bits with rowIndex ^ (rowIndex
   * >>> 32); for index 5 the high half is 0, so 5 is added.
   */
  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The high 32 bits are mixed into the low 32 bits before the cast, so indexes that differ only
    // above bit 31 still hash differently.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they have the same class, Realm path, table name and row index.
   * Field values are never compared, so equality means the same row, not equal contents.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires exactly g5 on both sides, so an unmanaged UserProfileField never equals a proxy.
    if (o == null || g5.class != o.getClass()) return false;

    g5 aUserProfileField = (g5)o;

    String path = b.getRealm$realm().getPath();
    String otherPath = aUserProfileField.b.getRealm$realm().getPath();
    // Path is compared in a null-aware way: two null paths count as equal, and one null path
    // against a non-null one does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aUserProfileField.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row index is compared last, after path and table name match.
    if (b.getRow$realm().getIndex() != aUserProfileField.b.getRow$realm().getIndex()) return false;

    return true;
  }

}
