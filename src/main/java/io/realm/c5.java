/*
 * Maps the Target model onto a Realm table keyed by the string column "id", with eight more string
 * columns and one link to ProfilePictures. Objects go in through W, which either overwrites the
 * row with the same id (e0) or inserts a new row (V); b0 and c0 upsert straight through native
 * Table calls and return or record row indices. Y goes the other way and builds unmanaged copies
 * down to a depth limit. A proxy instance is bound to its row by O, which reads the object context
 * that W and d0 fill through g(...) just before calling the constructor. Getters and setters then
 * use the column indices held in a_2, and every copy path shares a cache keyed by source object so
 * that no object is written twice.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.Target;

import io.realm.exceptions.RealmException;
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
 * Extends Target so a proxy can be returned wherever a Target is expected; the static helpers cast
 * incoming objects to d5 to read their fields.
 */
public class c5 extends Target
    implements RealmObjectProxy, d5 {

  /**
   * Built once when the class loads by Z and handed out by a0, so every caller sees the same
   * schema object.
   */
  private static final OsObjectSchemaInfo c = Z();

  /**
   * Column indices for this proxy's table, taken from the object context in O; each getter and
   * setter reads it.
   */
  private a_2 a;
  /**
   * Holds the row and realm this proxy is bound to; O returns at once when it is already set, so
   * binding happens only once per instance.
   */
  private ProxyState<Target> b;

  c5() {
    b.p();
  }

  // Inserts the given unmanaged object as a new row and returns its managed proxy.
  public static Target V(Realm realm, a_2 columnInfo, Target object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<q> flags) {
    // An object already copied in this call tree returns its existing proxy, so a Target reached
    // twice through links maps to one row rather than a second insert with the same id.
    if (cache.get(object) != null)  {
      return (Target) cache.get(object);
    }
    Table table = realm.e0(Target.class);
    // Column count e and the flags go to the builder; V then adds all nine string values, id
    // included, before the row exists.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags) ;
    builder.B(columnInfo.f, object.realmGet$id());
    builder.B(columnInfo.h, object.realmGet$designation());
    builder.B(columnInfo.i, object.realmGet$organisationName());
    builder.B(columnInfo.j, object.realmGet$firstName());
    builder.B(columnInfo.k, object.realmGet$lastName());
    builder.B(columnInfo.l, object.realmGet$about());
    builder.B(columnInfo.m, object.realmGet$phone());
    builder.B(columnInfo.n, object.realmGet$phoneCode());
    builder.B(columnInfo.o, object.realmGet$email());
    // builder.D() produces the new row and d0 wraps it; caching right afterwards lets a nested
    // copy that reaches this same source object reuse the proxy instead of inserting again.
    c5 targetRealmProxy = d0(realm, builder.D());
    cache.put(object, targetRealmProxy);
    // The link is set after the row exists, through the proxy's own setter, because the linked
    // object may itself need to be copied first.
    ProfilePictures profilePicturesObj = ((Target) object).realmGet$profilePictures();
    ProfilePictures cachedprofilePictures = null;
    if (profilePicturesObj == null) {
      targetRealmProxy.realmSet$profilePictures(cachedprofilePictures);
    } else {
      cachedprofilePictures = (ProfilePictures) cache.get(profilePicturesObj);
      if (cachedprofilePictures != null) {
        targetRealmProxy.realmSet$profilePictures(cachedprofilePictures);
      } else {
        // A ProfilePictures not yet copied is passed to its own proxy's W with its column info and
        // the same cache and flags, so the update flag reaches the nested object too.
        targetRealmProxy.realmSet$profilePictures(com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.W(realm, (com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.a_2) realm.D().d(ProfilePictures.class), profilePicturesObj, update, cache, flags));
      }
    }
    return targetRealmProxy;
  }

  // Returns the managed copy of the object; with update set, an existing row with the same id is overwritten.
  public static Target W(Realm realm, a_2 columnInfo, Target object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<q> flags) {
    // A managed object of a realm with the same path is already stored here and is returned
    // unchanged; one whose realm has a different a value is rejected with
    // IllegalArgumentException.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.B().f() != null) {
        BaseRealm realm$realm = realmObjectProxy.B().f();
        if (realm$realm.a != realm.a) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (realm$realm.C().equals(realm.C())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    Object realmModel = cache.get(object);
    if (realmModel != null) {
      return (Target) realmModel;
    }
    c5 targetRealmProxy = null;
    boolean canUpdate = update;
    // Update mode looks up the row by id: a null id is searched with table.d and any other id with
    // table.e, and -1 means no such row, which turns the call into a plain insert.
    if (canUpdate) {
      Table table = realm.e0(Target.class);
      long pkColumnIndex = columnInfo.f;
      String value = ((d5) object).realmGet$id();
      long rowIndex;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The new proxy is bound to the found row through the object context, and the finally
          // block makes sure objectContext.a() runs even if the constructor throws.
          objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
          targetRealmProxy = new c5();
          cache.put(object, targetRealmProxy);
        } finally {
          objectContext.a();
        }
      }
    }
    // Example: with update true and a row found for id "x", e0 overwrites that row; with no row
    // found, or with update false, V inserts, even if a row with that id already exists.
    return canUpdate ? e0(realm, columnInfo, targetRealmProxy, object, cache, flags) : V(realm, columnInfo, object, update, cache, flags);
  }

  // Reads the column indices of the Target table.
  public static a_2 X(OsSchemaInfo osSchemaInfo) {
    return new a_2(osSchemaInfo);
  }

  // Builds an unmanaged copy of the object, following links down to maxDepth.
  public static Target Y(Target realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit the link is cut off: with maxDepth 0 the Target is copied at depth 0,
    // while its profilePictures call runs at depth 1 and returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Target unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Target();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // The cache records the depth each copy was made at. A copy made at the same or a shallower
      // depth already followed links at least this far and is reused; reaching it now at a
      // shallower depth refills the same object so that its links go deeper. Example: first copied
      // at depth 2 with maxDepth 2, later reached at depth 1, its profilePictures is then copied
      // at depth 2 instead of being null.
      if (currentDepth >= cachedObject.a) {
        return (Target) cachedObject.b;
      } else {
        unmanagedObject = (Target) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$id(((d5) realmObject).realmGet$id());

    unmanagedObject.realmSet$profilePictures(com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.Y(((d5) realmObject).realmGet$profilePictures(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$designation(((d5) realmObject).realmGet$designation());
    unmanagedObject.realmSet$organisationName(((d5) realmObject).realmGet$organisationName());
    unmanagedObject.realmSet$firstName(((d5) realmObject).realmGet$firstName());
    unmanagedObject.realmSet$lastName(((d5) realmObject).realmGet$lastName());
    unmanagedObject.realmSet$about(((d5) realmObject).realmGet$about());
    unmanagedObject.realmSet$phone(((d5) realmObject).realmGet$phone());
    unmanagedObject.realmSet$phoneCode(((d5) realmObject).realmGet$phoneCode());
    unmanagedObject.realmSet$email(((d5) realmObject).realmGet$email());
    return unmanagedObject;
  }

  // Schema of the Target table.
  private static OsObjectSchemaInfo Z() {
    // 10 is the property count declared below: id, the profilePictures link and eight other
    // strings.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Target", 10, 0);
    // id is the only property whose first two boolean flags are set, matching its use as the key
    // looked up in W, b0 and c0.
    builder.c("id", RealmFieldType.STRING, true, true, false);
    builder.b("profilePictures", RealmFieldType.OBJECT, "ProfilePictures");
    builder.c("designation", RealmFieldType.STRING, false, false, false);
    builder.c("organisationName", RealmFieldType.STRING, false, false, false);
    builder.c("firstName", RealmFieldType.STRING, false, false, false);
    builder.c("lastName", RealmFieldType.STRING, false, false, false);
    builder.c("about", RealmFieldType.STRING, false, false, false);
    builder.c("phone", RealmFieldType.STRING, false, false, false);
    builder.c("phoneCode", RealmFieldType.STRING, false, false, false);
    builder.c("email", RealmFieldType.STRING, false, false, false);
    return builder.e();
  }

  public static OsObjectSchemaInfo a0() {
    return c;
  }

  // Writes the object into the row with its id, creating the row if needed, and returns the row index.
  public static long b0(Realm realm, Target object, Map<RealmModel, Long> cache) {
    // A managed object of the same realm path is written nowhere; its existing row index is
    // returned as it stands.
    if (object instanceof RealmObjectProxy) { 
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.B().f() != null) {
        if (realmObjectProxy.B().f().C().equals(realm.C())) {
          return realmObjectProxy.B().g().getIndex();
        }
      }
    }
    Table table = realm.e0(Target.class);
    long nativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.D().d(Target.class);
    Object primaryKeyValue = ((d5) object).realmGet$id();
    long nativeFindFirstNull;
    // Finds the row by id and creates one holding that id only when none exists, so b0 updates an
    // existing row field by field rather than failing on a duplicate id.
    if (primaryKeyValue == null) {
      nativeFindFirstNull = Table.nativeFindFirstNull(nativePtr, columnInfo.f);
    } else {
      nativeFindFirstNull = Table.nativeFindFirstString(nativePtr, columnInfo.f, (String)primaryKeyValue);
    }
    if (nativeFindFirstNull == -1L) {
      nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, columnInfo.f, primaryKeyValue);
    }
    // Caching the index before the link is written lets a recursive b0 that reaches this object
    // again pick up its index instead of writing it twice.
    cache.put(object, nativeFindFirstNull);
    ProfilePictures profilePicturesObj = ((d5) object).realmGet$profilePictures();
    if (profilePicturesObj != null) {
      // The cache maps already-written objects to row indices; a ProfilePictures not yet written
      // is upserted by its own proxy's b0, which returns its index.
      Long cacheprofilePictures = cache.get(profilePicturesObj);
      if (cacheprofilePictures == null) {
        cacheprofilePictures = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.b0(realm, profilePicturesObj, cache);
      }
      Table.nativeSetLink(nativePtr, columnInfo.g, nativeFindFirstNull, cacheprofilePictures, false);
    } else {
      // A null link is cleared explicitly so that writing over an existing row does not leave an
      // older link behind.
      Table.nativeNullifyLink(nativePtr, columnInfo.g, nativeFindFirstNull);
    }
    // Each string column is written even when null, through nativeSetNull, so the row ends up
    // matching the object exactly rather than keeping earlier values.
    String realmGet$designation = ((d5) object).realmGet$designation();
    if (realmGet$designation != null) {
      Table.nativeSetString(nativePtr, columnInfo.h, nativeFindFirstNull, realmGet$designation, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.h, nativeFindFirstNull, false);
    }
    String realmGet$organisationName = ((d5) object).realmGet$organisationName();
    if (realmGet$organisationName != null) {
      Table.nativeSetString(nativePtr, columnInfo.i, nativeFindFirstNull, realmGet$organisationName, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.i, nativeFindFirstNull, false);
    }
    String realmGet$firstName = ((d5) object).realmGet$firstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(nativePtr, columnInfo.j, nativeFindFirstNull, realmGet$firstName, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.j, nativeFindFirstNull, false);
    }
    String realmGet$lastName = ((d5) object).realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(nativePtr, columnInfo.k, nativeFindFirstNull, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.k, nativeFindFirstNull, false);
    }
    String realmGet$about = ((d5) object).realmGet$about();
    if (realmGet$about != null) {
      Table.nativeSetString(nativePtr, columnInfo.l, nativeFindFirstNull, realmGet$about, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.l, nativeFindFirstNull, false);
    }
    String realmGet$phone = ((d5) object).realmGet$phone();
    if (realmGet$phone != null) {
      Table.nativeSetString(nativePtr, columnInfo.m, nativeFindFirstNull, realmGet$phone, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.m, nativeFindFirstNull, false);
    }
    String realmGet$phoneCode = ((d5) object).realmGet$phoneCode();
    if (realmGet$phoneCode != null) {
      Table.nativeSetString(nativePtr, columnInfo.n, nativeFindFirstNull, realmGet$phoneCode, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.n, nativeFindFirstNull, false);
    }
    String realmGet$email = ((d5) object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(nativePtr, columnInfo.o, nativeFindFirstNull, realmGet$email, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.o, nativeFindFirstNull, false);
    }
    return nativeFindFirstNull;
  }

  // Same as b0 for every object of the iterator.
  public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Table, native pointer, column info and key index are fetched once for the whole batch
    // instead of once per object.
    Table table = realm.e0(Target.class);
    long nativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.D().d(Target.class);
    long pkColumnIndex = columnInfo.f;
    Target object = null;
    while (objects.hasNext()) {
      object = (Target) objects.next();
      // Skips objects written earlier, including repeats within the iterator and objects already
      // written by a recursive call for a link.
      if(cache.containsKey(object)) {
         continue;
      }
      // A managed object of the same realm only has its row index recorded.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
        cache.put(object, ((RealmObjectProxy) object).B().g().getIndex());
        continue;
      }
      Object primaryKeyValue = ((d5) object).realmGet$id();
      long nativeFindFirstNull;
      if (primaryKeyValue == null) {
        nativeFindFirstNull = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
      } else {
        nativeFindFirstNull = Table.nativeFindFirstString(nativePtr, pkColumnIndex, (String)primaryKeyValue);
      }
      if (nativeFindFirstNull == -1L) {
        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, nativeFindFirstNull);
      // From here each object is upserted exactly as in b0.
      ProfilePictures profilePicturesObj = ((d5) object).realmGet$profilePictures();
      if (profilePicturesObj != null) {
        Long cacheprofilePictures = cache.get(profilePicturesObj);
        if (cacheprofilePictures == null) {
          cacheprofilePictures = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.b0(realm, profilePicturesObj, cache);
        }
        Table.nativeSetLink(nativePtr, columnInfo.g, nativeFindFirstNull, cacheprofilePictures, false);
      } else {
        Table.nativeNullifyLink(nativePtr, columnInfo.g, nativeFindFirstNull);
      }
      String realmGet$designation = ((d5) object).realmGet$designation();
      if (realmGet$designation != null) {
        Table.nativeSetString(nativePtr, columnInfo.h, nativeFindFirstNull, realmGet$designation, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.h, nativeFindFirstNull, false);
      }
      String realmGet$organisationName = ((d5) object).realmGet$organisationName();
      if (realmGet$organisationName != null) {
        Table.nativeSetString(nativePtr, columnInfo.i, nativeFindFirstNull, realmGet$organisationName, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.i, nativeFindFirstNull, false);
      }
      String realmGet$firstName = ((d5) object).realmGet$firstName();
      if (realmGet$firstName != null) {
        Table.nativeSetString(nativePtr, columnInfo.j, nativeFindFirstNull, realmGet$firstName, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.j, nativeFindFirstNull, false);
      }
      String realmGet$lastName = ((d5) object).realmGet$lastName();
      if (realmGet$lastName != null) {
        Table.nativeSetString(nativePtr, columnInfo.k, nativeFindFirstNull, realmGet$lastName, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.k, nativeFindFirstNull, false);
      }
      String realmGet$about = ((d5) object).realmGet$about();
      if (realmGet$about != null) {
        Table.nativeSetString(nativePtr, columnInfo.l, nativeFindFirstNull, realmGet$about, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.l, nativeFindFirstNull, false);
      }
      String realmGet$phone = ((d5) object).realmGet$phone();
      if (realmGet$phone != null) {
        Table.nativeSetString(nativePtr, columnInfo.m, nativeFindFirstNull, realmGet$phone, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.m, nativeFindFirstNull, false);
      }
      String realmGet$phoneCode = ((d5) object).realmGet$phoneCode();
      if (realmGet$phoneCode != null) {
        Table.nativeSetString(nativePtr, columnInfo.n, nativeFindFirstNull, realmGet$phoneCode, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.n, nativeFindFirstNull, false);
      }
      String realmGet$email = ((d5) object).realmGet$email();
      if (realmGet$email != null) {
        Table.nativeSetString(nativePtr, columnInfo.o, nativeFindFirstNull, realmGet$email, false);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.o, nativeFindFirstNull, false);
      }
    }
  }

  // Wraps the given row in a new proxy.
  private static c5 d0(BaseRealm baseRealm, Row row) {
    // The context is filled with the row and Target column info before the constructor runs, and
    // a() is called only once the proxy exists.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    objectContext.g(baseRealm, row, baseRealm.D().d(Target.class), false, Collections.<String> emptyList());
    c5 obj = new c5();
    objectContext.a();
    return obj;
  }

  // Overwrites the row of realmObject with the values of newObject.
  static Target e0(Realm realm, a_2 columnInfo, Target realmObject, Target newObject, Map<RealmModel, RealmObjectProxy> cache, Set<q> flags) {
    Table table = realm.e0(Target.class);
    // Unlike V, the id is written again and the link goes through the builder, either cleared with
    // y or set with z.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags) ;
    builder.B(columnInfo.f, ((d5) newObject).realmGet$id());
    ProfilePictures profilePicturesObj = ((d5) newObject).realmGet$profilePictures();
    if (profilePicturesObj == null) {
      builder.y(columnInfo.g);
    } else {
      ProfilePictures cachedprofilePictures = (ProfilePictures) cache.get(profilePicturesObj);
      if (cachedprofilePictures != null) {
        builder.z(columnInfo.g, cachedprofilePictures);
      } else {
        // Passes update true, so a nested ProfilePictures with a matching key is also overwritten
        // and not inserted again.
        builder.z(columnInfo.g, com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.W(realm, (com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.a_2) realm.D().d(ProfilePictures.class), profilePicturesObj, true, cache, flags));
      }
    }
    builder.B(columnInfo.h, ((d5) newObject).realmGet$designation());
    builder.B(columnInfo.i, ((d5) newObject).realmGet$organisationName());
    builder.B(columnInfo.j, ((d5) newObject).realmGet$firstName());
    builder.B(columnInfo.k, ((d5) newObject).realmGet$lastName());
    builder.B(columnInfo.l, ((d5) newObject).realmGet$about());
    builder.B(columnInfo.m, ((d5) newObject).realmGet$phone());
    builder.B(columnInfo.n, ((d5) newObject).realmGet$phoneCode());
    builder.B(columnInfo.o, ((d5) newObject).realmGet$email());
    // E() finishes the builder and its result is ignored; realmObject, the proxy already bound to
    // the found row in W, is what is returned.
    builder.E();
    return realmObject;
  }

  @Override
  public ProxyState<?> B() {
    return b;
  }

  // Binds this proxy to the row prepared in the current object context.
  @Override
  public void O() {
    if (b != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // The context must hold column info for Target, since the cast to a_2 fails with
    // ClassCastException for any other type.
    this.a = (a_2) objectContext.c();
    this.b = new ProxyState<Target>(this);
    b.r(objectContext.e());
    b.s(objectContext.f());
    b.o(objectContext.b());
    b.q(objectContext.d());
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal when they share realm path, table name and row index; field values are
    // never compared.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    c5 aTarget = (c5)o;
    String path = b.f().C();
    String otherPath = aTarget.b.f().C();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    String tableName = b.g().c().n();
    String otherTableName = aTarget.b.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (b.g().getIndex() != aTarget.b.g().getIndex()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    String realmName = b.f().C();
    String tableName = b.g().c().n();
    long index = b.g().getIndex();
    // Combines the same three values as equals with the 17/31 scheme; the index is folded into an
    // int by xoring its high and low halves, so index 5 contributes 5 ^ 0 = 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  @Override
  public String realmGet$about() {
    b.f().f();
    return b.g().P(a.l);
  }

  @Override
  public String realmGet$designation() {
    b.f().f();
    return b.g().P(a.h);
  }

  @Override
  public String realmGet$email() {
    b.f().f();
    return b.g().P(a.o);
  }

  @Override
  public String realmGet$firstName() {
    b.f().f();
    return b.g().P(a.j);
  }

  @Override
  public String realmGet$id() {
    b.f().f();
    return b.g().P(a.f);
  }

  @Override
  public String realmGet$lastName() {
    b.f().f();
    return b.g().P(a.k);
  }

  @Override
  public String realmGet$organisationName() {
    b.f().f();
    return b.g().P(a.i);
  }

  @Override
  public String realmGet$phone() {
    b.f().f();
    return b.g().P(a.m);
  }

  @Override
  public String realmGet$phoneCode() {
    b.f().f();
    return b.g().P(a.n);
  }

  @Override
  public ProfilePictures realmGet$profilePictures() {
    b.f().f();
    // A true M on the link column yields null; otherwise u gives the linked row index, which
    // b.f().y turns into a ProfilePictures object.
    if (b.g().M(a.g)) {
      return null;
    }
    return b.f().y(ProfilePictures.class, b.g().u(a.g), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$about(String value) {
    // The two branches of b.i() write differently: one goes through the table with the row's index
    // and returns early when b.d() is false, the other goes through the Row. Both store null with
    // a separate call rather than passing null as a value.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.l, row.getIndex(), true);
      } else {
        row.c().C(a.l, row.getIndex(), value, true);
      }
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.l);
      } else {
        b.g().b(a.l, value);
      }
    }
  }

  @Override
  public void realmSet$designation(String value) {
    // Same pattern as realmSet$about, on column h.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.h, row.getIndex(), true);
      } else {
        row.c().C(a.h, row.getIndex(), value, true);
      }
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.h);
      } else {
        b.g().b(a.h, value);
      }
    }
  }

  @Override
  public void realmSet$email(String value) {
    // Same pattern, on column o.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.o, row.getIndex(), true);
      } else {
        row.c().C(a.o, row.getIndex(), value, true);
      }
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.o);
      } else {
        b.g().b(a.o, value);
      }
    }
  }

  @Override
  public void realmSet$firstName(String value) {
    // Same pattern, on column j.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.j, row.getIndex(), true);
      } else {
        row.c().C(a.j, row.getIndex(), value, true);
      }
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.j);
      } else {
        b.g().b(a.j, value);
      }
    }
  }

  @Override
  public void realmSet$id(String value) {
    // Outside the b.i() branch the call always throws after b.f().f(), so an id cannot be changed
    // through a bound proxy; inside that branch the call does nothing.
    if (b.i()) {
    } else {
      b.f().f();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public void realmSet$lastName(String value) {
    // Same pattern, on column k.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.k, row.getIndex(), true);
      } else {
        row.c().C(a.k, row.getIndex(), value, true);
      }
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.k);
      } else {
        b.g().b(a.k, value);
      }
    }
  }

  @Override
  public void realmSet$organisationName(String value) {
    // Same pattern, on column i.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.i, row.getIndex(), true);
      } else {
        row.c().C(a.i, row.getIndex(), value, true);
      }
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.i);
      } else {
        b.g().b(a.i, value);
      }
    }
  }

  @Override
  public void realmSet$phone(String value) {
    // Same pattern, on column m.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.m, row.getIndex(), true);
      } else {
        row.c().C(a.m, row.getIndex(), value, true);
      }
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.m);
      } else {
        b.g().b(a.m, value);
      }
    }
  }

  @Override
  public void realmSet$phoneCode(String value) {
    // Same pattern, on column n.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      Row row = b.g();
      if (value == null) {
        row.c().B(a.n, row.getIndex(), true);
      } else {
        row.c().C(a.n, row.getIndex(), value, true);
      }
    } else {
      b.f().f();
      if (value == null) {
        b.g().r(a.n);
      } else {
        b.g().b(a.n, value);
      }
    }
  }

  @Override
  public void realmSet$profilePictures(ProfilePictures value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      // The b.i() branch also returns early when b.e() lists "profilePictures", and then the value
      // is not stored.
      if (b.e().contains("profilePictures")) {
        return;
      }
      if (value != null) {
        boolean isManaged = RealmObject.isManaged(value);
        // An unmanaged value is first copied into the realm through R, because the link column
        // stores only a row index and an unmanaged object has no row.
        if (!isManaged) {
          value = ((Realm) b.f()).R(value);
        }
      }
      Row row = b.g();
      if (value == null) {
        row.L(a.g);
      } else {
        // b.c(value) is called before the linked row's index is written into column g, in both
        // branches.
        b.c(value);
        row.c().z(a.g, row.getIndex(), ((RealmObjectProxy)value).B().g().getIndex(), true);
      }
    } else {
      b.f().f();
      if (value == null) {
                b.g().L(a.g);
      } else {
        b.c(value);
        b.g().d(a.g, ((RealmObjectProxy) value).B().g().getIndex());
      }
    }
  }

  @Override
  public String toString() {
    // An invalid object is described without any column reads.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Target = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profilePictures:");
    // The link prints only its type name, not its contents, so the output never expands nested
    // objects; for example "Target = proxy[{id:x},{profilePictures:null},...]".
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
    stringBuilder.append("{phone:");
    stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phoneCode:");
    stringBuilder.append(realmGet$phoneCode() != null ? realmGet$phoneCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  // Column indices of the Target table.
  static final class a_2 extends ColumnInfo {
    /**
     * e comes from the schema and is what V and e0 pass to OsObjectBuilder; f through o hold one
     * index per property, in the order Z declares them.
     */
    long e;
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

    a_2(OsSchemaInfo schemaInfo) {
      // 10 matches the ten column lookups below and the count given to the schema builder in Z.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Target");
      // Each index is looked up by property name in the "Target" schema, so the lookups do not
      // depend on the column order in the file.
      this.f = b("id", "id", objectSchemaInfo);
      this.g = b("profilePictures", "profilePictures", objectSchemaInfo);
      this.h = b("designation", "designation", objectSchemaInfo);
      this.i = b("organisationName", "organisationName", objectSchemaInfo);
      this.j = b("firstName", "firstName", objectSchemaInfo);
      this.k = b("lastName", "lastName", objectSchemaInfo);
      this.l = b("about", "about", objectSchemaInfo);
      this.m = b("phone", "phone", objectSchemaInfo);
      this.n = b("phoneCode", "phoneCode", objectSchemaInfo);
      this.o = b("email", "email", objectSchemaInfo);
      this.e = objectSchemaInfo.c();
    }

    @Override
    protected final void c(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
      // Copies all eleven values, e included; a column added to the constructor and to Z has to be
      // added here too, or the copied info keeps the old indices.
      final a_2 src = (a_2) rawSrcColumnInfo;
      final a_2 dst = (a_2) rawDstColumnInfo;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.e = src.e;
    }
  }
}
