package io.realm;

import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.ProfilePictures;

import io.realm.exceptions.RealmException;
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
 * Extends the model class so a managed Attendee can be passed wherever an Attendee is expected.
 * Each realmGet$ and realmSet$ override works on the row held in proxyState instead of on Java
 * fields. columnInfo and proxyState are per-instance and set by O(), while the two list fields are
 * filled lazily by their getters.
 */
public class com_torritra_models_statecall_offline_AttendeeRealmProxy extends Attendee
    implements RealmObjectProxy, com_torritra_models_statecall_offline_AttendeeRealmProxyInterface {

  /**
   * Holds one long per persisted property, resolved by property name from the Attendee object
   * schema, plus maxColumnIndexValue, which copy and update pass to every OsObjectBuilder they
   * create. The 28 passed to super equals the number of properties declared in
   * createExpectedObjectSchemaInfo. Adding a property needs a field here, a lookup in the
   * constructor and a line in c, or the new column index is never copied between instances.
   */
  static final class AttendeeColumnInfo extends ColumnInfo {

    /**
     * Column of the primary key: insertOrUpdate and copyOrUpdate search it by id to find an
     * existing row, and realmSet$id refuses to change it on a managed proxy.
     */
    long idColInfo;
    long firstNameColInfo;
    long organiser_idColInfo;
    long event_idColInfo;
    long lastNameColInfo;
    /**
     * The only link column. It is written with link calls such as nativeSetLink, nativeNullifyLink
     * and the builder's y and z, never with string setters, and it is read through M and u in
     * realmGet$profilePictures.
     */
    long profilePicturesColInfo;
    long designationColInfo;
    long organisationNameColInfo;
    long organisationColInfo;
    long userNameColInfo;
    /**
     * isFav, like isLiveChatBlocked and feedCount, is declared as a STRING property, so whatever
     * the model puts there is stored and returned as text.
     */
    long isFavColInfo;
    long activity_levelColInfo;
    long userIdColInfo;
    long isLiveChatBlockedColInfo;
    /**
     * createdAtMilli and updatedAtMilli are also STRING columns; nothing in this class converts
     * them to or from numbers.
     */
    long createdAtMilliColInfo;
    long updatedAtMilliColInfo;
    long userTypeColInfo;
    long userLiveTypeColInfo;
    /**
     * The only INTEGER column in the class, which is why copy and update add it with the builder's
     * o instead of B, and why its getter and setter handle an Integer.
     */
    long is_deactiveColInfo;
    /**
     * groups and intrests are the two STRING_LIST columns; insertOrUpdate and the list setters
     * write them one element at a time through OsList rather than as a single value.
     */
    long groupsColInfo;
    long noteColInfo;
    long groupIdCommaSeperatedColInfo;
    long aboutColInfo;
    long lookingForColInfo;
    long offeringColInfo;
    long feedCountColInfo;
    long industryColInfo;
    long intrestsColInfo;
    /**
     * Taken from objectSchemaInfo.c() at the end of the constructor rather than computed from the
     * indexes above.
     */
    long maxColumnIndexValue;

    /**
     * Resolves every column against the schema entry named "Attendee", passing each property name
     * twice to b; the strings have to stay identical to the names declared in
     * createExpectedObjectSchemaInfo, because renaming a model field without updating both places
     * breaks the lookup.
     */
    AttendeeColumnInfo(OsSchemaInfo schemaInfo) {
      super(28);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Attendee");
      this.idColInfo = b("id", "id", objectSchemaInfo);
      this.firstNameColInfo = b("firstName", "firstName", objectSchemaInfo);
      this.organiser_idColInfo = b("organiser_id", "organiser_id", objectSchemaInfo);
      this.event_idColInfo = b("event_id", "event_id", objectSchemaInfo);
      this.lastNameColInfo = b("lastName", "lastName", objectSchemaInfo);
      this.profilePicturesColInfo = b("profilePictures", "profilePictures", objectSchemaInfo);
      this.designationColInfo = b("designation", "designation", objectSchemaInfo);
      this.organisationNameColInfo = b("organisationName", "organisationName", objectSchemaInfo);
      this.organisationColInfo = b("organisation", "organisation", objectSchemaInfo);
      this.userNameColInfo = b("userName", "userName", objectSchemaInfo);
      this.isFavColInfo = b("isFav", "isFav", objectSchemaInfo);
      this.activity_levelColInfo = b("activity_level", "activity_level", objectSchemaInfo);
      this.userIdColInfo = b("userId", "userId", objectSchemaInfo);
      this.isLiveChatBlockedColInfo = b("isLiveChatBlocked", "isLiveChatBlocked", objectSchemaInfo);
      this.createdAtMilliColInfo = b("createdAtMilli", "createdAtMilli", objectSchemaInfo);
      this.updatedAtMilliColInfo = b("updatedAtMilli", "updatedAtMilli", objectSchemaInfo);
      this.userTypeColInfo = b("userType", "userType", objectSchemaInfo);
      this.userLiveTypeColInfo = b("userLiveType", "userLiveType", objectSchemaInfo);
      this.is_deactiveColInfo = b("is_deactive", "is_deactive", objectSchemaInfo);
      this.groupsColInfo = b("groups", "groups", objectSchemaInfo);
      this.noteColInfo = b("note", "note", objectSchemaInfo);
      this.groupIdCommaSeperatedColInfo = b("groupIdCommaSeperated", "groupIdCommaSeperated", objectSchemaInfo);
      this.aboutColInfo = b("about", "about", objectSchemaInfo);
      this.lookingForColInfo = b("lookingFor", "lookingFor", objectSchemaInfo);
      this.offeringColInfo = b("offering", "offering", objectSchemaInfo);
      this.feedCountColInfo = b("feedCount", "feedCount", objectSchemaInfo);
      this.industryColInfo = b("industry", "industry", objectSchemaInfo);
      this.intrestsColInfo = b("intrests", "intrests", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.c();
    }

    /**
     * Copies every column index and maxColumnIndexValue from one AttendeeColumnInfo into another.
     * Both arguments are cast, so passing any other ColumnInfo subclass throws ClassCastException,
     * and a field left out of this list keeps the destination's old value.
     */
    @Override
    protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AttendeeColumnInfo src = (AttendeeColumnInfo) rawSrc;
      final AttendeeColumnInfo dst = (AttendeeColumnInfo) rawDst;
      dst.idColInfo = src.idColInfo;
      dst.firstNameColInfo = src.firstNameColInfo;
      dst.organiser_idColInfo = src.organiser_idColInfo;
      dst.event_idColInfo = src.event_idColInfo;
      dst.lastNameColInfo = src.lastNameColInfo;
      dst.profilePicturesColInfo = src.profilePicturesColInfo;
      dst.designationColInfo = src.designationColInfo;
      dst.organisationNameColInfo = src.organisationNameColInfo;
      dst.organisationColInfo = src.organisationColInfo;
      dst.userNameColInfo = src.userNameColInfo;
      dst.isFavColInfo = src.isFavColInfo;
      dst.activity_levelColInfo = src.activity_levelColInfo;
      dst.userIdColInfo = src.userIdColInfo;
      dst.isLiveChatBlockedColInfo = src.isLiveChatBlockedColInfo;
      dst.createdAtMilliColInfo = src.createdAtMilliColInfo;
      dst.updatedAtMilliColInfo = src.updatedAtMilliColInfo;
      dst.userTypeColInfo = src.userTypeColInfo;
      dst.userLiveTypeColInfo = src.userLiveTypeColInfo;
      dst.is_deactiveColInfo = src.is_deactiveColInfo;
      dst.groupsColInfo = src.groupsColInfo;
      dst.noteColInfo = src.noteColInfo;
      dst.groupIdCommaSeperatedColInfo = src.groupIdCommaSeperatedColInfo;
      dst.aboutColInfo = src.aboutColInfo;
      dst.lookingForColInfo = src.lookingForColInfo;
      dst.offeringColInfo = src.offeringColInfo;
      dst.feedCountColInfo = src.feedCountColInfo;
      dst.industryColInfo = src.industryColInfo;
      dst.intrestsColInfo = src.intrestsColInfo;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }
  /**
   * Built once when the class is initialized, from createExpectedObjectSchemaInfo, and handed out
   * unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Set by O() from the object context; every getter and setter uses it to find the column it
   * reads or writes on the row.
   */
  private AttendeeColumnInfo columnInfo;
  /**
   * Null until O() assigns it; O() returns early once it is set, and B() exposes it to code that
   * only sees the RealmObjectProxy interface.
   */
  private ProxyState<Attendee> proxyState;
  /**
   * Filled on the first call to realmGet$groups and returned as is by every later call, so at most
   * one RealmList for groups is built per proxy instance; intrestsRealmList below follows the same
   * rule for intrests.
   */
  private RealmList<String> groupsRealmList;
  private RealmList<String> intrestsRealmList;

  /**
   * Dereferences proxyState at once, so proxyState must already be assigned when this body runs.
   * newProxyInstance and copyOrUpdate fill the object context from BaseRealm.h before every new,
   * and O() reads that context to build proxyState.
   */
  com_torritra_models_statecall_offline_AttendeeRealmProxy() {
    proxyState.p();
  }

  /**
   * Creates a row for an object that has none yet and returns a proxy bound to it. Scalars and
   * both string lists go into one OsObjectBuilder in a single pass. The row is then created and
   * the proxy is cached against newObject, and only after that is the profilePictures link set
   * through the proxy. A cache hit at the start returns the earlier proxy, so an object met twice
   * during one copy ends up as one row.
   */
  public static Attendee copy(Realm realm, AttendeeColumnInfo columnInfo, Attendee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Attendee) cachedRealmObject;
    }

    // The builder is sized by maxColumnIndexValue and carries the caller's ImportFlag set; each
    // value below is keyed by its column index, so the order of these calls does not decide where
    // a value lands.
    OsObjectBuilder builder = new OsObjectBuilder(realm.e0(Attendee.class), columnInfo.maxColumnIndexValue, flags);
    builder.B(columnInfo.idColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$id());
    builder.B(columnInfo.firstNameColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$firstName());
    builder.B(columnInfo.organiser_idColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$organiser_id());
    builder.B(columnInfo.event_idColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$event_id());
    builder.B(columnInfo.lastNameColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$lastName());
    builder.B(columnInfo.designationColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$designation());
    builder.B(columnInfo.organisationNameColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$organisationName());
    builder.B(columnInfo.organisationColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$organisation());
    builder.B(columnInfo.userNameColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$userName());
    builder.B(columnInfo.isFavColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$isFav());
    builder.B(columnInfo.activity_levelColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$activity_level());
    builder.B(columnInfo.userIdColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$userId());
    builder.B(columnInfo.isLiveChatBlockedColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$isLiveChatBlocked());
    builder.B(columnInfo.createdAtMilliColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$createdAtMilli());
    builder.B(columnInfo.updatedAtMilliColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$updatedAtMilli());
    builder.B(columnInfo.userTypeColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$userType());
    builder.B(columnInfo.userLiveTypeColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$userLiveType());
    // is_deactive is the only value added with o, and groups and intrests (below) the only ones
    // added with C; every other scalar uses B, so changing a field's type means switching the
    // builder call as well.
    builder.o(columnInfo.is_deactiveColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$is_deactive());
    builder.C(columnInfo.groupsColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$groups());
    builder.B(columnInfo.noteColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$note());
    builder.B(columnInfo.groupIdCommaSeperatedColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$groupIdCommaSeperated());
    builder.B(columnInfo.aboutColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$about());
    builder.B(columnInfo.lookingForColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$lookingFor());
    builder.B(columnInfo.offeringColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$offering());
    builder.B(columnInfo.feedCountColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$feedCount());
    builder.B(columnInfo.industryColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$industry());
    builder.C(columnInfo.intrestsColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$intrests());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.D();
    // newProxyInstance fills the object context with this new row before it constructs the proxy
    // that is cached on the next line.
    com_torritra_models_statecall_offline_AttendeeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add any object or list references
    ProfilePictures profilePicturesObj = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$profilePictures();
    // A null link is still written explicitly, through the proxy's own setter, rather than
    // skipped.
    if (profilePicturesObj == null) {
      realmObjectCopy.realmSet$profilePictures(null);
    } else {
      // A ProfilePictures already copied during this pass is reused from the cache, so two
      // attendees sharing one ProfilePictures instance end up linked to a single row.
      ProfilePictures cacheprofilePictures = (ProfilePictures) cache.get(profilePicturesObj);
      if (cacheprofilePictures != null) {
        realmObjectCopy.realmSet$profilePictures(cacheprofilePictures);
      } else {
        // Otherwise the linked object goes through the ProfilePictures proxy's copyOrUpdate with
        // the same update flag, cache and flags that this call received; this is where the copy
        // recurses into the linked type.
        realmObjectCopy.realmSet$profilePictures(com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.ProfilePicturesColumnInfo) realm.D().d(ProfilePictures.class), profilePicturesObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes one Attendee into the table without creating a proxy and returns its row index. The row
   * is found by id or created, its index is cached, and then every column is overwritten from the
   * object: null strings become null cells, the link is set or nullified, and both lists are
   * refilled from the source. Example: an unmanaged object with id "a1" that matches no row gets a
   * newly created row, say index 7, and 7 is both stored in the cache and returned.
   */
  public static long insertOrUpdate(Realm realm, Attendee object, Map<RealmModel, Long> cache) {
    // An object already managed by a realm whose C() equals this realm's C() returns its own row
    // index and nothing is written.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
      return ((RealmObjectProxy)object).B().g().getIndex();
    }
    Table table = realm.e0(Attendee.class);
    long tableNativePtr = table.getNativePtr();
    AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.D().d(Attendee.class);
    long pkColumnIndex = columnInfo.idColInfo;
    String primaryKeyValue = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) object).realmGet$id();
    long rowIndex;
    // A null id is looked up as the first row whose id column is null, so null ids take part in
    // the matching like any other key.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // -1 means the search found no row with this id; the row is then created with the primary key
    // already set, so no separate id write follows.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the link and lists are written, so the ProfilePictures insert below, and
    // anything else that later receives this cache, can find this Attendee's row instead of
    // inserting it again.
    cache.put(object, rowIndex);
    String realmGet$firstName = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$firstName();
    // Every string column in this method follows the same shape: a non-null value is written and a
    // null value goes to nativeSetNull, so a field that is null on the object overwrites whatever
    // the existing row held rather than leaving it.
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameColInfo, rowIndex, realmGet$firstName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColInfo, rowIndex, false);
    }
    String realmGet$organiser_id = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$organiser_id();
    if (realmGet$organiser_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.organiser_idColInfo, rowIndex, realmGet$organiser_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.organiser_idColInfo, rowIndex, false);
    }
    String realmGet$event_id = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$event_id();
    if (realmGet$event_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.event_idColInfo, rowIndex, realmGet$event_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.event_idColInfo, rowIndex, false);
    }
    String realmGet$lastName = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameColInfo, rowIndex, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColInfo, rowIndex, false);
    }

    ProfilePictures profilePicturesObj = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$profilePictures();
    if (profilePicturesObj != null) {
      // A linked object that already went through this cache reuses its row index; otherwise it is
      // inserted or updated first and the index it returns is used for the link.
      Long cacheprofilePictures = cache.get(profilePicturesObj);
      if (cacheprofilePictures == null) {
        cacheprofilePictures = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.insertOrUpdate(realm, profilePicturesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.profilePicturesColInfo, rowIndex, cacheprofilePictures, false);
    } else {
      // A null link is nullified, so updating an existing row with an object that has no
      // ProfilePictures removes the row's old link.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.profilePicturesColInfo, rowIndex);
    }
    String realmGet$designation = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$designation();
    if (realmGet$designation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.designationColInfo, rowIndex, realmGet$designation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.designationColInfo, rowIndex, false);
    }
    String realmGet$organisationName = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$organisationName();
    if (realmGet$organisationName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.organisationNameColInfo, rowIndex, realmGet$organisationName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.organisationNameColInfo, rowIndex, false);
    }
    String realmGet$organisation = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$organisation();
    if (realmGet$organisation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.organisationColInfo, rowIndex, realmGet$organisation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.organisationColInfo, rowIndex, false);
    }
    String realmGet$userName = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$userName();
    if (realmGet$userName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userNameColInfo, rowIndex, realmGet$userName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userNameColInfo, rowIndex, false);
    }
    String realmGet$isFav = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$isFav();
    if (realmGet$isFav != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isFavColInfo, rowIndex, realmGet$isFav, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isFavColInfo, rowIndex, false);
    }
    String realmGet$activity_level = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$activity_level();
    if (realmGet$activity_level != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activity_levelColInfo, rowIndex, realmGet$activity_level, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.activity_levelColInfo, rowIndex, false);
    }
    String realmGet$userId = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdColInfo, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdColInfo, rowIndex, false);
    }
    String realmGet$isLiveChatBlocked = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$isLiveChatBlocked();
    if (realmGet$isLiveChatBlocked != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isLiveChatBlockedColInfo, rowIndex, realmGet$isLiveChatBlocked, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isLiveChatBlockedColInfo, rowIndex, false);
    }
    String realmGet$createdAtMilli = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$createdAtMilli();
    if (realmGet$createdAtMilli != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdAtMilliColInfo, rowIndex, realmGet$createdAtMilli, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdAtMilliColInfo, rowIndex, false);
    }
    String realmGet$updatedAtMilli = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$updatedAtMilli();
    if (realmGet$updatedAtMilli != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.updatedAtMilliColInfo, rowIndex, realmGet$updatedAtMilli, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtMilliColInfo, rowIndex, false);
    }
    String realmGet$userType = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$userType();
    if (realmGet$userType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userTypeColInfo, rowIndex, realmGet$userType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColInfo, rowIndex, false);
    }
    String realmGet$userLiveType = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$userLiveType();
    if (realmGet$userLiveType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userLiveTypeColInfo, rowIndex, realmGet$userLiveType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userLiveTypeColInfo, rowIndex, false);
    }
    // Read through the interface as a Number and stored via longValue; a null goes to
    // nativeSetNull like the string columns.
    Number realmGet$is_deactive = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$is_deactive();
    if (realmGet$is_deactive != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.is_deactiveColInfo, rowIndex, realmGet$is_deactive.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.is_deactiveColInfo, rowIndex, false);
    }
    // The list for this row's groups column is opened and w() is applied before any element is
    // passed on, whether or not the source list is null. Elements are then handed over in source
    // order, null ones through g() and the rest through i(); for example, a source list ["x",
    // null] gives one i("x") call followed by one g() call.
    OsList groupsOsList = new OsList(table.q(rowIndex), columnInfo.groupsColInfo);
    groupsOsList.w();
    RealmList<String> groupsList = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) object).realmGet$groups();
    if (groupsList != null) {
      for (String groupsItem : (RealmList<String>) groupsList) {
        if (groupsItem == null) {
          groupsOsList.g();
        } else {
          groupsOsList.i(groupsItem);
        }
      }
    }
    String realmGet$note = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$note();
    if (realmGet$note != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noteColInfo, rowIndex, realmGet$note, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.noteColInfo, rowIndex, false);
    }
    String realmGet$groupIdCommaSeperated = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$groupIdCommaSeperated();
    if (realmGet$groupIdCommaSeperated != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupIdCommaSeperatedColInfo, rowIndex, realmGet$groupIdCommaSeperated, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.groupIdCommaSeperatedColInfo, rowIndex, false);
    }
    String realmGet$about = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$about();
    if (realmGet$about != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aboutColInfo, rowIndex, realmGet$about, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.aboutColInfo, rowIndex, false);
    }
    String realmGet$lookingFor = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$lookingFor();
    if (realmGet$lookingFor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lookingForColInfo, rowIndex, realmGet$lookingFor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lookingForColInfo, rowIndex, false);
    }
    String realmGet$offering = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$offering();
    if (realmGet$offering != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.offeringColInfo, rowIndex, realmGet$offering, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.offeringColInfo, rowIndex, false);
    }
    String realmGet$feedCount = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$feedCount();
    if (realmGet$feedCount != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.feedCountColInfo, rowIndex, realmGet$feedCount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.feedCountColInfo, rowIndex, false);
    }
    String realmGet$industry = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$industry();
    if (realmGet$industry != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.industryColInfo, rowIndex, realmGet$industry, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.industryColInfo, rowIndex, false);
    }
    // Same list handling as groups, applied to the intrests column.
    OsList intrestsOsList = new OsList(table.q(rowIndex), columnInfo.intrestsColInfo);
    intrestsOsList.w();
    RealmList<String> intrestsList = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) object).realmGet$intrests();
    if (intrestsList != null) {
      for (String intrestsItem : (RealmList<String>) intrestsList) {
        if (intrestsItem == null) {
          intrestsOsList.g();
        } else {
          intrestsOsList.i(intrestsItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. It looks up the table, its native pointer and the column info
   * once, then treats each object from the iterator the way the single-object form does. Objects
   * already in the cache are skipped, so an object listed twice, or one already written earlier in
   * this call, is written once. Nothing is returned; callers learn row indexes only through the
   * cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.e0(Attendee.class);
    long tableNativePtr = table.getNativePtr();
    AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.D().d(Attendee.class);
    long pkColumnIndex = columnInfo.idColInfo;
    Attendee object = null;
    // An empty iterator writes nothing, although the table and column info above have still been
    // looked up.
    while (objects.hasNext()) {
      // The cast assumes every element is an Attendee; any other RealmModel in the iterator throws
      // ClassCastException here.
      object = (Attendee) objects.next();
      if(!cache.containsKey(object)) {
        // A managed object of this same realm is only recorded with its existing row index, and
        // continue moves on, so its row is not rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
          cache.put(object, ((RealmObjectProxy)object).B().g().getIndex());
          continue;
        }
        long rowIndex;
        // Primary-key lookup and row creation match the single-object version: a null id searches
        // for a null key, and -1 leads to createRowWithPrimaryKey.
        String primaryKeyValue = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // From here the writes mirror the single-object insertOrUpdate column by column, so a
        // change to one copy of this code needs the same change in the other.
        cache.put(object, rowIndex);
          String realmGet$firstName = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$firstName();
          if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColInfo, rowIndex, realmGet$firstName, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColInfo, rowIndex, false);
          }
          String realmGet$organiser_id = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$organiser_id();
          if (realmGet$organiser_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiser_idColInfo, rowIndex, realmGet$organiser_id, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organiser_idColInfo, rowIndex, false);
          }
          String realmGet$event_id = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$event_id();
          if (realmGet$event_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.event_idColInfo, rowIndex, realmGet$event_id, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.event_idColInfo, rowIndex, false);
          }
          String realmGet$lastName = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$lastName();
          if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColInfo, rowIndex, realmGet$lastName, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColInfo, rowIndex, false);
          }

          // Links resolve through the cache shared by the whole batch, so attendees in one call
          // that share a ProfilePictures instance all link to the same row.
          ProfilePictures profilePicturesObj = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$profilePictures();
          if (profilePicturesObj != null) {
            Long cacheprofilePictures = cache.get(profilePicturesObj);
            if (cacheprofilePictures == null) {
              cacheprofilePictures = com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.insertOrUpdate(realm, profilePicturesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profilePicturesColInfo, rowIndex, cacheprofilePictures, false);
          } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.profilePicturesColInfo, rowIndex);
          }
          String realmGet$designation = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$designation();
          if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationColInfo, rowIndex, realmGet$designation, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designationColInfo, rowIndex, false);
          }
          String realmGet$organisationName = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$organisationName();
          if (realmGet$organisationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organisationNameColInfo, rowIndex, realmGet$organisationName, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organisationNameColInfo, rowIndex, false);
          }
          String realmGet$organisation = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$organisation();
          if (realmGet$organisation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organisationColInfo, rowIndex, realmGet$organisation, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organisationColInfo, rowIndex, false);
          }
          String realmGet$userName = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$userName();
          if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColInfo, rowIndex, realmGet$userName, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColInfo, rowIndex, false);
          }
          String realmGet$isFav = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$isFav();
          if (realmGet$isFav != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFavColInfo, rowIndex, realmGet$isFav, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFavColInfo, rowIndex, false);
          }
          String realmGet$activity_level = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$activity_level();
          if (realmGet$activity_level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activity_levelColInfo, rowIndex, realmGet$activity_level, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activity_levelColInfo, rowIndex, false);
          }
          String realmGet$userId = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$userId();
          if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColInfo, rowIndex, realmGet$userId, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColInfo, rowIndex, false);
          }
          String realmGet$isLiveChatBlocked = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$isLiveChatBlocked();
          if (realmGet$isLiveChatBlocked != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLiveChatBlockedColInfo, rowIndex, realmGet$isLiveChatBlocked, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLiveChatBlockedColInfo, rowIndex, false);
          }
          String realmGet$createdAtMilli = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$createdAtMilli();
          if (realmGet$createdAtMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtMilliColInfo, rowIndex, realmGet$createdAtMilli, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtMilliColInfo, rowIndex, false);
          }
          String realmGet$updatedAtMilli = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$updatedAtMilli();
          if (realmGet$updatedAtMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtMilliColInfo, rowIndex, realmGet$updatedAtMilli, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtMilliColInfo, rowIndex, false);
          }
          String realmGet$userType = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$userType();
          if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeColInfo, rowIndex, realmGet$userType, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColInfo, rowIndex, false);
          }
          String realmGet$userLiveType = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$userLiveType();
          if (realmGet$userLiveType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userLiveTypeColInfo, rowIndex, realmGet$userLiveType, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userLiveTypeColInfo, rowIndex, false);
          }
          // As in the single-object form, is_deactive is the only column written with
          // nativeSetLong.
          Number realmGet$is_deactive = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$is_deactive();
          if (realmGet$is_deactive != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_deactiveColInfo, rowIndex, realmGet$is_deactive.longValue(), false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_deactiveColInfo, rowIndex, false);
          }
          // groups and, below, intrests are handled per row exactly as in the single-object form,
          // with w() applied before the source elements are passed in.
          OsList groupsOsList = new OsList(table.q(rowIndex), columnInfo.groupsColInfo);
          groupsOsList.w();
          RealmList<String> groupsList = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) object).realmGet$groups();
          if (groupsList != null) {
            for (String groupsItem : (RealmList<String>) groupsList) {
              if (groupsItem == null) {
                groupsOsList.g();
              } else {
                groupsOsList.i(groupsItem);
              }
            }
          }
          String realmGet$note = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$note();
          if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColInfo, rowIndex, realmGet$note, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteColInfo, rowIndex, false);
          }
          String realmGet$groupIdCommaSeperated = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$groupIdCommaSeperated();
          if (realmGet$groupIdCommaSeperated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdCommaSeperatedColInfo, rowIndex, realmGet$groupIdCommaSeperated, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdCommaSeperatedColInfo, rowIndex, false);
          }
          String realmGet$about = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$about();
          if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutColInfo, rowIndex, realmGet$about, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutColInfo, rowIndex, false);
          }
          String realmGet$lookingFor = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$lookingFor();
          if (realmGet$lookingFor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lookingForColInfo, rowIndex, realmGet$lookingFor, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lookingForColInfo, rowIndex, false);
          }
          String realmGet$offering = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$offering();
          if (realmGet$offering != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offeringColInfo, rowIndex, realmGet$offering, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offeringColInfo, rowIndex, false);
          }
          String realmGet$feedCount = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$feedCount();
          if (realmGet$feedCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedCountColInfo, rowIndex, realmGet$feedCount, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedCountColInfo, rowIndex, false);
          }
          String realmGet$industry = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface)object).realmGet$industry();
          if (realmGet$industry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.industryColInfo, rowIndex, realmGet$industry, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.industryColInfo, rowIndex, false);
          }
          OsList intrestsOsList = new OsList(table.q(rowIndex), columnInfo.intrestsColInfo);
          intrestsOsList.w();
          RealmList<String> intrestsList = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) object).realmGet$intrests();
          if (intrestsList != null) {
            for (String intrestsItem : (RealmList<String>) intrestsList) {
              if (intrestsItem == null) {
                intrestsOsList.g();
              } else {
                intrestsOsList.i(intrestsItem);
              }
            }
          }
      }
    }
  }

  /**
   * Creates a proxy bound to an existing row. The object context is filled with the realm, the row
   * and this class's column info before construction, and a() is called afterwards, so the context
   * holds this row only while the proxy is being constructed.
   */
  private static com_torritra_models_statecall_offline_AttendeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    objectContext.g(realm, row,
        realm.D().d(Attendee.class),
        false, Collections.<String>emptyList());
    com_torritra_models_statecall_offline_AttendeeRealmProxy obj = new com_torritra_models_statecall_offline_AttendeeRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Chooses between returning the object, updating an existing row and copying into a new one. A
   * managed object whose realm has a different a value throws; one whose realm's C() equals this
   * realm's is returned unchanged, and a cached result is returned next. With update set, the id
   * is searched, and a hit gives a proxy on that row, which update then overwrites. A miss, or
   * update false, goes to copy; for example, with update true and id "a1" absent, canUpdate
   * becomes false and copy creates the row.
   */
  public static Attendee copyOrUpdate(Realm realm, AttendeeColumnInfo columnInfo, Attendee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null) {
      final BaseRealm realm$realm = ((RealmObjectProxy)object).B().f();
      // The a comparison runs before the C() comparison, so a mismatch there throws even when C()
      // would match.
      if (realm$realm.a != realm.a) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (realm$realm.C().equals(realm.C())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Attendee) cachedRealmObject;
    }

    // Stays null unless a row with this id is found; it is only read on the update branch.
    Attendee realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.e0(Attendee.class);
      long pkColumnIndex = columnInfo.idColInfo;
      long rowIndex;
      String primaryKeyValue = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) object).realmGet$id();
      // A null id and a string id take different Table lookups, and both return -1 when no row
      // matches, as tested below.
      if (primaryKeyValue == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex != -1L) {
        // The context is filled only for the constructor call, and a() sits in finally, so it runs
        // even when building the proxy throws.
        try {
          objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_torritra_models_statecall_offline_AttendeeRealmProxy();
          // Cached before update runs, so any later copyOrUpdate given this cache and this object
          // returns this proxy at the cache check above instead of reaching the row again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        // No row carries this id, so the object falls through to copy and gets a new row.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      // copy gets the caller's original update flag and forwards it to the ProfilePictures
      // copyOrUpdate.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Builds a new AttendeeColumnInfo for the given schema, resolving all 28 columns again on every
   * call.
   */
  public static AttendeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AttendeeColumnInfo(schemaInfo);
  }

  /**
   * Copies a managed Attendee into a plain Attendee, returning null past maxDepth or for a null
   * input. The cache maps each source to its copy together with a depth, so a shared or cyclic
   * graph yields one copy per object. The link is copied by the ProfilePictures proxy at
   * currentDepth + 1, and both lists are new RealmList instances filled by addAll from the source.
   * Example: a call at currentDepth 2 with maxDepth 1 returns null before touching the cache.
   */
  public static Attendee createDetachedCopy(Attendee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Attendee unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Attendee();
      // Cached before any field is copied, so a later lookup of this same object during the walk
      // finds this entry and does not start another copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Returns the cached copy untouched when the current depth is not smaller than the stored
        // a. Example: an object first met at depth 1 and met again at depth 3 gives 3 >= 1, so the
        // earlier copy is returned. First met at depth 3 and again at depth 1 gives 1 >= 3, which
        // is false, so the copy is refilled.
        return (Attendee)cachedObject.b;
      }
      // The earlier unmanaged object is refilled in place and its stored depth lowered to
      // currentDepth, so references to it handed out earlier also get the deeper link copy made
      // below.
      unmanagedObject = (Attendee) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$id(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$id());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$firstName(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$firstName());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$organiser_id(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$organiser_id());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$event_id(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$event_id());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$lastName(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$lastName());

    // Deep copy of profilePictures
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$profilePictures(com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.createDetachedCopy(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$profilePictures(), currentDepth + 1, maxDepth, cache));

    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$designation(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$designation());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$organisationName(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$organisationName());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$organisation(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$organisation());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$userName(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$userName());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$isFav(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$isFav());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$activity_level(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$activity_level());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$userId(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$userId());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$isLiveChatBlocked(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$isLiveChatBlocked());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$createdAtMilli(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$createdAtMilli());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$updatedAtMilli(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$updatedAtMilli());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$userType(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$userType());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$userLiveType(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$userLiveType());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$is_deactive(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$is_deactive());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$groups(new RealmList<String>());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmGet$groups().addAll(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$groups());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$note(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$note());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$groupIdCommaSeperated(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$groupIdCommaSeperated());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$about(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$about());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$lookingFor(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$lookingFor());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$offering(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$offering());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$feedCount(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$feedCount());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$industry(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$industry());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmSet$intrests(new RealmList<String>());
    ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) unmanagedObject).realmGet$intrests().addAll(((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) realmObject).realmGet$intrests());
    return unmanagedObject;
  }

  /**
   * Overwrites an existing row from newObject and returns realmObject, the proxy already bound to
   * that row. All scalars, both lists and the link are gathered in one OsObjectBuilder and applied
   * by E() at the end, whereas copy sets the link through the proxy after the row exists. A null
   * link goes through y and a known one through z; an uncached ProfilePictures is passed to
   * copyOrUpdate with update forced to true, whatever the caller's flag.
   */
  static Attendee update(Realm realm, AttendeeColumnInfo columnInfo, Attendee realmObject, Attendee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.e0(Attendee.class), columnInfo.maxColumnIndexValue, flags);
    // The id is added as well; when called from copyOrUpdate, the row was found by this same id,
    // so the value equals the one already stored.
    builder.B(columnInfo.idColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$id());
    builder.B(columnInfo.firstNameColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$firstName());
    builder.B(columnInfo.organiser_idColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$organiser_id());
    builder.B(columnInfo.event_idColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$event_id());
    builder.B(columnInfo.lastNameColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$lastName());

    ProfilePictures profilePicturesObj = ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$profilePictures();
    if (profilePicturesObj == null) {
      builder.y(columnInfo.profilePicturesColInfo);
    } else {
      ProfilePictures cacheprofilePictures = (ProfilePictures) cache.get(profilePicturesObj);
      if (cacheprofilePictures != null) {
        builder.z(columnInfo.profilePicturesColInfo, cacheprofilePictures);
      } else {
        builder.z(columnInfo.profilePicturesColInfo, com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_offline_ProfilePicturesRealmProxy.ProfilePicturesColumnInfo) realm.D().d(ProfilePictures.class), profilePicturesObj, true, cache, flags));
      }
    }
    builder.B(columnInfo.designationColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$designation());
    builder.B(columnInfo.organisationNameColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$organisationName());
    builder.B(columnInfo.organisationColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$organisation());
    builder.B(columnInfo.userNameColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$userName());
    builder.B(columnInfo.isFavColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$isFav());
    builder.B(columnInfo.activity_levelColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$activity_level());
    builder.B(columnInfo.userIdColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$userId());
    builder.B(columnInfo.isLiveChatBlockedColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$isLiveChatBlocked());
    builder.B(columnInfo.createdAtMilliColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$createdAtMilli());
    builder.B(columnInfo.updatedAtMilliColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$updatedAtMilli());
    builder.B(columnInfo.userTypeColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$userType());
    builder.B(columnInfo.userLiveTypeColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$userLiveType());
    builder.o(columnInfo.is_deactiveColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$is_deactive());
    builder.C(columnInfo.groupsColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$groups());
    builder.B(columnInfo.noteColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$note());
    builder.B(columnInfo.groupIdCommaSeperatedColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$groupIdCommaSeperated());
    builder.B(columnInfo.aboutColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$about());
    builder.B(columnInfo.lookingForColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$lookingFor());
    builder.B(columnInfo.offeringColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$offering());
    builder.B(columnInfo.feedCountColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$feedCount());
    builder.B(columnInfo.industryColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$industry());
    builder.C(columnInfo.intrestsColInfo, ((com_torritra_models_statecall_offline_AttendeeRealmProxyInterface) newObject).realmGet$intrests());

    builder.E();
    return realmObject;
  }

  /**
   * Two proxies are equal only when they are of this exact class and agree on proxyState.f().C(),
   * on the name of the row's table and on the row index; each string counts as equal to another
   * only if both are null or equals holds. Example: two distinct proxy instances over row 3 of the
   * same table, in realms whose C() values match, are equal, while row 3 of a different table is
   * not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class comparison, so a plain Attendee is never equal to a proxy, even with the
    // same field values.
    if (o == null || com_torritra_models_statecall_offline_AttendeeRealmProxy.class != o.getClass()) {
      return false;
    }
    com_torritra_models_statecall_offline_AttendeeRealmProxy other = (com_torritra_models_statecall_offline_AttendeeRealmProxy) o;

    String path = proxyState.f().C();
    String otherPath = other.proxyState.f().C();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

    String tableName = proxyState.g().c().n();
    String otherTableName = other.proxyState.g().c().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return proxyState.g().getIndex() == other.proxyState.g().getIndex();
  }

  /**
   * Combines the same three values as equals with the 17-and-31 scheme, so equal proxies hash
   * alike. The long row index is folded into an int by XOR of its high and low halves: index 5
   * gives 5, and index 4294967296 gives 1. With both strings null and row index 5, the result is
   * 31 * (31 * (31 * 17)) + 5 = 506452.
   */
  @Override
  @SuppressWarnings("ArrayToString")
   public int hashCode() {
    String path = proxyState.f().C();
    String tableName = proxyState.g().c().n();
    long rowIndex = proxyState.g().getIndex();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Declares the 28 properties of the "Attendee" schema in the same order as AttendeeColumnInfo.
   * The link to "ProfilePictures" goes through b, the two STRING_LIST properties through d, and
   * every other property through c with three flags.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Attendee", 28, 0);
    // id is the only property declared with the second and third flags true; the rest of this
    // class treats its column as the primary key.
    builder.c("id", RealmFieldType.STRING, true, true, false);
    builder.c("firstName", RealmFieldType.STRING, false, false, false);
    builder.c("organiser_id", RealmFieldType.STRING, false, false, false);
    builder.c("event_id", RealmFieldType.STRING, false, false, false);
    builder.c("lastName", RealmFieldType.STRING, false, false, false);
    builder.b("profilePictures", RealmFieldType.OBJECT, "ProfilePictures");
    builder.c("designation", RealmFieldType.STRING, false, false, false);
    builder.c("organisationName", RealmFieldType.STRING, false, false, false);
    builder.c("organisation", RealmFieldType.STRING, false, false, false);
    builder.c("userName", RealmFieldType.STRING, false, false, false);
    builder.c("isFav", RealmFieldType.STRING, false, false, false);
    builder.c("activity_level", RealmFieldType.STRING, false, false, false);
    builder.c("userId", RealmFieldType.STRING, false, false, false);
    builder.c("isLiveChatBlocked", RealmFieldType.STRING, false, false, false);
    builder.c("createdAtMilli", RealmFieldType.STRING, false, false, false);
    builder.c("updatedAtMilli", RealmFieldType.STRING, false, false, false);
    builder.c("userType", RealmFieldType.STRING, false, false, false);
    builder.c("userLiveType", RealmFieldType.STRING, false, false, false);
    // The one INTEGER property, matching the Integer type of realmGet$is_deactive and
    // realmSet$is_deactive.
    builder.c("is_deactive", RealmFieldType.INTEGER, false, false, false);
    builder.d("groups", RealmFieldType.STRING_LIST, false);
    builder.c("note", RealmFieldType.STRING, false, false, false);
    builder.c("groupIdCommaSeperated", RealmFieldType.STRING, false, false, false);
    builder.c("about", RealmFieldType.STRING, false, false, false);
    builder.c("lookingFor", RealmFieldType.STRING, false, false, false);
    builder.c("offering", RealmFieldType.STRING, false, false, false);
    builder.c("feedCount", RealmFieldType.STRING, false, false, false);
    builder.c("industry", RealmFieldType.STRING, false, false, false);
    builder.d("intrests", RealmFieldType.STRING_LIST, false);
    return builder.e();
  }

  /**
   * Returns the instance built when the class was initialized, so every caller shares one schema
   * object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Like every scalar getter in this class, it calls proxyState.f().f() before reading, then reads
   * the column through proxyState.g().P and casts the result to String.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$about() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.aboutColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$activity_level() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.activity_levelColInfo);
  }

  /**
   * createdAtMilli is stored as a STRING column, so this returns text and nothing here parses it.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$createdAtMilli() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.createdAtMilliColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$designation() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.designationColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$event_id() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.event_idColInfo);
  }

  /**
   * feedCount is stored as a STRING column, so the value comes back as text, not as a number.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$feedCount() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.feedCountColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$firstName() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.firstNameColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$groupIdCommaSeperated() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.groupIdCommaSeperatedColInfo);
  }

  /**
   * On the first call, wraps the row's list for this column in a RealmList and keeps it in
   * groupsRealmList; later calls return that same instance without reading the row again, although
   * proxyState.f().f() still runs on every call.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<String> realmGet$groups() {
    proxyState.f().f();
    // use the cached value if available
    if (groupsRealmList != null) {
      return groupsRealmList;
    } else {
      OsList osList = proxyState.g().x(columnInfo.groupsColInfo, RealmFieldType.STRING_LIST);
      groupsRealmList = new RealmList<String>(String.class, osList, proxyState.f());
      return groupsRealmList;
    }
  }

  /**
   * Returns the primary key used by copyOrUpdate and insertOrUpdate to find rows; realmSet$id
   * refuses to change it on a managed proxy.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.idColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$industry() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.industryColInfo);
  }

  /**
   * Same lazy caching as realmGet$groups, applied to intrests and the intrestsRealmList field.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<String> realmGet$intrests() {
    proxyState.f().f();
    // use the cached value if available
    if (intrestsRealmList != null) {
      return intrestsRealmList;
    } else {
      OsList osList = proxyState.g().x(columnInfo.intrestsColInfo, RealmFieldType.STRING_LIST);
      intrestsRealmList = new RealmList<String>(String.class, osList, proxyState.f());
      return intrestsRealmList;
    }
  }

  /**
   * isFav is a STRING column, so any flag-like value is stored and returned as text.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$isFav() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.isFavColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isLiveChatBlocked() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.isLiveChatBlockedColInfo);
  }

  /**
   * Returns null when proxyState.g().l reports true for the column; otherwise the long from G is
   * narrowed to int. A stored 5 returns 5, while a stored 4294967301 would also come back as 5,
   * because the cast keeps only the low 32 bits.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$is_deactive() {
    proxyState.f().f();
    if (proxyState.g().l(columnInfo.is_deactiveColInfo)) {
      return null;
    }
    return (int) proxyState.g().G(columnInfo.is_deactiveColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastName() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.lastNameColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lookingFor() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.lookingForColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$note() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.noteColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$offering() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.offeringColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$organisation() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.organisationColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$organisationName() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.organisationNameColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$organiser_id() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.organiser_idColInfo);
  }

  /**
   * Returns null when M reports true for the link column; otherwise it asks proxyState.f().y for a
   * ProfilePictures bound to the row index returned by u, passing false and an empty string list.
   */
  @Override
  @SuppressWarnings("cast")
  public ProfilePictures realmGet$profilePictures() {
    proxyState.f().f();
    if (proxyState.g().M(columnInfo.profilePicturesColInfo)) {
      return null;
    }
    return proxyState.f().y(ProfilePictures.class, proxyState.g().u(columnInfo.profilePicturesColInfo), false, Collections.<String>emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$updatedAtMilli() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.updatedAtMilliColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userId() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.userIdColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userLiveType() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.userLiveTypeColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userName() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.userNameColInfo);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userType() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().P(columnInfo.userTypeColInfo);
  }

  /**
   * Every scalar setter here has two paths. When proxyState.i() is true, the value is written only
   * if proxyState.d() is also true, through the row's table with the row index and a trailing
   * true; otherwise the call does nothing. On the other path, proxyState.f().f() runs first, then
   * a null value goes to the row's r and any other value to b.
   */
  @Override
  public void realmSet$about(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.aboutColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.aboutColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.aboutColInfo);
      return;
    }
    proxyState.g().b(columnInfo.aboutColInfo, value);
  }

  /**
   * Same two paths as realmSet$about, writing the activity_level column; a null value reaches B on
   * the table or r on the row, never the string write.
   */
  @Override
  public void realmSet$activity_level(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.activity_levelColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.activity_levelColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.activity_levelColInfo);
      return;
    }
    proxyState.g().b(columnInfo.activity_levelColInfo, value);
  }

  /**
   * Same two-path pattern for createdAtMilli; the value is stored as given, since the column is a
   * STRING.
   */
  @Override
  public void realmSet$createdAtMilli(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.createdAtMilliColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.createdAtMilliColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.createdAtMilliColInfo);
      return;
    }
    proxyState.g().b(columnInfo.createdAtMilliColInfo, value);
  }

  /**
   * Same two-path pattern, writing the designation column.
   */
  @Override
  public void realmSet$designation(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.designationColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.designationColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.designationColInfo);
      return;
    }
    proxyState.g().b(columnInfo.designationColInfo, value);
  }

  /**
   * Same two-path pattern, writing the event_id column as plain text.
   */
  @Override
  public void realmSet$event_id(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.event_idColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.event_idColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.event_idColInfo);
      return;
    }
    proxyState.g().b(columnInfo.event_idColInfo, value);
  }

  /**
   * Same two-path pattern for feedCount, which is kept as a string, so counts are passed in as
   * text.
   */
  @Override
  public void realmSet$feedCount(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.feedCountColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.feedCountColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.feedCountColInfo);
      return;
    }
    proxyState.g().b(columnInfo.feedCountColInfo, value);
  }

  /**
   * Same two-path pattern, writing the firstName column.
   */
  @Override
  public void realmSet$firstName(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.firstNameColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.firstNameColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.firstNameColInfo);
      return;
    }
    proxyState.g().b(columnInfo.firstNameColInfo, value);
  }

  /**
   * Same two-path pattern for groupIdCommaSeperated, a single STRING column distinct from the
   * groups list column.
   */
  @Override
  public void realmSet$groupIdCommaSeperated(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.groupIdCommaSeperatedColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.groupIdCommaSeperatedColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.groupIdCommaSeperatedColInfo);
      return;
    }
    proxyState.g().b(columnInfo.groupIdCommaSeperatedColInfo, value);
  }

  /**
   * List setter. When proxyState.i() is true it does nothing unless d() is true and proxyState.e()
   * does not contain "groups", a string that must stay equal to the field name. Otherwise the
   * row's list gets w() and then each element of value in order, with null elements going through
   * g(). A null value stops right after w(), so passing null and passing an empty list reach the
   * same end state in this method.
   */
  @Override
  public void realmSet$groups(RealmList<String> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("groups")) {
        return;
      }
    }

    proxyState.f().f();
    OsList osList = proxyState.g().x(columnInfo.groupsColInfo, RealmFieldType.STRING_LIST);
    osList.w();
    if (value == null) {
      return;
    }
    for (String linkedObject : (RealmList<String>) value) {
      if (linkedObject == null) {
        osList.g();
      } else {
        osList.i((String) linkedObject);
      }
    }
  }

  /**
   * id cannot change on a managed proxy: outside the i() case, the call runs proxyState.f().f()
   * and then throws RealmException, even if the new value equals the current one. In the i() case
   * it returns without writing; the copy and insert paths in this class set id when they create
   * the row, through the builder or createRowWithPrimaryKey.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    }

    proxyState.f().f();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Same two-path pattern, writing the industry column.
   */
  @Override
  public void realmSet$industry(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.industryColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.industryColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.industryColInfo);
      return;
    }
    proxyState.g().b(columnInfo.industryColInfo, value);
  }

  /**
   * Same rules as realmSet$groups, with "intrests" as the name checked in proxyState.e() and the
   * intrests column as the target list.
   */
  @Override
  public void realmSet$intrests(RealmList<String> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("intrests")) {
        return;
      }
    }

    proxyState.f().f();
    OsList osList = proxyState.g().x(columnInfo.intrestsColInfo, RealmFieldType.STRING_LIST);
    osList.w();
    if (value == null) {
      return;
    }
    for (String linkedObject : (RealmList<String>) value) {
      if (linkedObject == null) {
        osList.g();
      } else {
        osList.i((String) linkedObject);
      }
    }
  }

  /**
   * Same two-path pattern for isFav; because the column is a STRING, a null here is different from
   * any text value.
   */
  @Override
  public void realmSet$isFav(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.isFavColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.isFavColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.isFavColInfo);
      return;
    }
    proxyState.g().b(columnInfo.isFavColInfo, value);
  }

  /**
   * Same two-path pattern for isLiveChatBlocked, also a STRING column.
   */
  @Override
  public void realmSet$isLiveChatBlocked(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.isLiveChatBlockedColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.isLiveChatBlockedColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.isLiveChatBlockedColInfo);
      return;
    }
    proxyState.g().b(columnInfo.isLiveChatBlockedColInfo, value);
  }

  /**
   * Integer version of the setter pattern: the i() branch writes value.intValue() through the
   * table's A, and the normal branch through the row's h. A null value takes the same calls as in
   * the string setters, B on the table or r on the row; the else replaces the early return the
   * string setters use.
   */
  @Override
  public void realmSet$is_deactive(Integer value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.is_deactiveColInfo, row.getIndex(), true);
        } else {
          row.c().A(columnInfo.is_deactiveColInfo, row.getIndex(), value.intValue(), true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.is_deactiveColInfo);
    } else {
      proxyState.g().h(columnInfo.is_deactiveColInfo, value.intValue());
    }
  }

  /**
   * Same two-path pattern, writing the lastName column.
   */
  @Override
  public void realmSet$lastName(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.lastNameColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.lastNameColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.lastNameColInfo);
      return;
    }
    proxyState.g().b(columnInfo.lastNameColInfo, value);
  }

  /**
   * Same two-path pattern, writing the lookingFor column.
   */
  @Override
  public void realmSet$lookingFor(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.lookingForColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.lookingForColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.lookingForColInfo);
      return;
    }
    proxyState.g().b(columnInfo.lookingForColInfo, value);
  }

  /**
   * Same two-path pattern, writing the note column.
   */
  @Override
  public void realmSet$note(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.noteColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.noteColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.noteColInfo);
      return;
    }
    proxyState.g().b(columnInfo.noteColInfo, value);
  }

  /**
   * Same two-path pattern, writing the offering column.
   */
  @Override
  public void realmSet$offering(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.offeringColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.offeringColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.offeringColInfo);
      return;
    }
    proxyState.g().b(columnInfo.offeringColInfo, value);
  }

  /**
   * Same two-path pattern for organisation, a column separate from organisationName below.
   */
  @Override
  public void realmSet$organisation(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.organisationColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.organisationColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.organisationColInfo);
      return;
    }
    proxyState.g().b(columnInfo.organisationColInfo, value);
  }

  /**
   * Same two-path pattern, writing the organisationName column.
   */
  @Override
  public void realmSet$organisationName(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.organisationNameColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.organisationNameColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.organisationNameColInfo);
      return;
    }
    proxyState.g().b(columnInfo.organisationNameColInfo, value);
  }

  /**
   * Same two-path pattern, writing the organiser_id column as plain text.
   */
  @Override
  public void realmSet$organiser_id(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.organiser_idColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.organiser_idColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.organiser_idColInfo);
      return;
    }
    proxyState.g().b(columnInfo.organiser_idColInfo, value);
  }

  /**
   * Link setter. In the i() case it skips when d() is false or "profilePictures" is in e(), and an
   * unmanaged value is first passed through realm.R, with proxyState.f() cast to Realm. On both
   * paths, a non-null value goes through proxyState.c(value) and the link is set to that value's
   * own row index, so the value must be a RealmObjectProxy by that point. A null value goes to L
   * on the row.
   */
  @Override
  public void realmSet$profilePictures(ProfilePictures value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("profilePictures")) {
        return;
      }
      // Only this i() path converts an unmanaged value; the normal path below casts value to
      // RealmObjectProxy directly.
      if (value != null && !(RealmObject.isManaged(value))) {
        Realm realm = (Realm) proxyState.f();
        value = realm.R(value);
      }

      Row row = proxyState.g();

      if (value == null) {
        row.L(columnInfo.profilePicturesColInfo);
      } else {
        proxyState.c(value);
        row.c().z(columnInfo.profilePicturesColInfo, row.getIndex(), ((RealmObjectProxy) value).B().g().getIndex(), true);
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().L(columnInfo.profilePicturesColInfo);
      return;
    }
    proxyState.c(value);
    proxyState.g().d(columnInfo.profilePicturesColInfo, ((RealmObjectProxy) value).B().g().getIndex());
  }

  /**
   * Same two-path pattern for updatedAtMilli, stored as text like createdAtMilli.
   */
  @Override
  public void realmSet$updatedAtMilli(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.updatedAtMilliColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.updatedAtMilliColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.updatedAtMilliColInfo);
      return;
    }
    proxyState.g().b(columnInfo.updatedAtMilliColInfo, value);
  }

  /**
   * Same two-path pattern for userId, an ordinary STRING column with no link to the id primary
   * key.
   */
  @Override
  public void realmSet$userId(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.userIdColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.userIdColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.userIdColInfo);
      return;
    }
    proxyState.g().b(columnInfo.userIdColInfo, value);
  }

  /**
   * Same two-path pattern, writing the userLiveType column.
   */
  @Override
  public void realmSet$userLiveType(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.userLiveTypeColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.userLiveTypeColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.userLiveTypeColInfo);
      return;
    }
    proxyState.g().b(columnInfo.userLiveTypeColInfo, value);
  }

  /**
   * Same two-path pattern, writing the userName column.
   */
  @Override
  public void realmSet$userName(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.userNameColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.userNameColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.userNameColInfo);
      return;
    }
    proxyState.g().b(columnInfo.userNameColInfo, value);
  }

  /**
   * Same two-path pattern, writing the userType column.
   */
  @Override
  public void realmSet$userType(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.c().B(columnInfo.userTypeColInfo, row.getIndex(), true);
        } else {
          row.c().C(columnInfo.userTypeColInfo, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.f().f();
    if (value == null) {
      proxyState.g().r(columnInfo.userTypeColInfo);
      return;
    }
    proxyState.g().b(columnInfo.userTypeColInfo, value);
  }

  /**
   * Returns "Invalid object" for an invalid proxy. Otherwise it prints one {name:value} group per
   * property in schema order, with null values printed as null, the link shown only as
   * ProfilePictures or null, and each list shown only by its size. Example: id "a1", no link and
   * two groups give "Attendee =
   * proxy[{id:a1},...,{profilePictures:null},...,{groups:RealmList<String>[2]},...]". Each
   * non-null scalar is read twice, once for the test and once for the append.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Attendee = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstName:");
    stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{organiser_id:");
    stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{event_id:");
    stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastName:");
    stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profilePictures:");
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
    stringBuilder.append("{organisation:");
    stringBuilder.append(realmGet$organisation() != null ? realmGet$organisation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userName:");
    stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFav:");
    stringBuilder.append(realmGet$isFav() != null ? realmGet$isFav() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activity_level:");
    stringBuilder.append(realmGet$activity_level() != null ? realmGet$activity_level() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isLiveChatBlocked:");
    stringBuilder.append(realmGet$isLiveChatBlocked() != null ? realmGet$isLiveChatBlocked() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAtMilli:");
    stringBuilder.append(realmGet$createdAtMilli() != null ? realmGet$createdAtMilli() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAtMilli:");
    stringBuilder.append(realmGet$updatedAtMilli() != null ? realmGet$updatedAtMilli() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userType:");
    stringBuilder.append(realmGet$userType() != null ? realmGet$userType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userLiveType:");
    stringBuilder.append(realmGet$userLiveType() != null ? realmGet$userLiveType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_deactive:");
    stringBuilder.append(realmGet$is_deactive() != null ? realmGet$is_deactive() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groups:");
    // The list getter is called without a null check here; on first use it builds and caches
    // groupsRealmList, so toString can fill that cache.
    stringBuilder.append("RealmList<String>[").append(realmGet$groups().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{note:");
    stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupIdCommaSeperated:");
    stringBuilder.append(realmGet$groupIdCommaSeperated() != null ? realmGet$groupIdCommaSeperated() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{about:");
    stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lookingFor:");
    stringBuilder.append(realmGet$lookingFor() != null ? realmGet$lookingFor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{offering:");
    stringBuilder.append(realmGet$offering() != null ? realmGet$offering() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{feedCount:");
    stringBuilder.append(realmGet$feedCount() != null ? realmGet$feedCount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{industry:");
    stringBuilder.append(realmGet$industry() != null ? realmGet$industry() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{intrests:");
    stringBuilder.append("RealmList<String>[").append(realmGet$intrests().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hands this proxy's state to callers that only know RealmObjectProxy; copyOrUpdate and both
   * insertOrUpdate forms call it on incoming objects to reach their realm and row.
   */
  @Override
  public ProxyState<?> B() {
    return proxyState;
  }

  /**
   * Initializes columnInfo and proxyState from the context returned by BaseRealm.h.get(), and
   * returns at once if proxyState is already set, so only the first call has an effect. The
   * context has to hold Attendee column info, since c() is cast to AttendeeColumnInfo;
   * newProxyInstance and copyOrUpdate fill it that way before each new.
   */
  @Override
  public void O() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    columnInfo = (AttendeeColumnInfo) context.c();
    proxyState = new ProxyState<Attendee>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }
}
