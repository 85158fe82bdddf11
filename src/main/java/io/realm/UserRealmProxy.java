/*
 * Maps User objects onto rows of a "User" table and back. A proxy holds a proxyState and a
 * UserColumnInfo, both set by O() from the thread's BaseRealm.h context, which createProxy and
 * copyOrUpdate fill just before building a proxy; the realmGet$ and realmSet$ accessors then read
 * and write that row by the column indexes held in columnInfo. On the static side, insert and
 * insertList write an unmanaged User's columns straight through the native table pointer, while
 * copyOrUpdate chooses update for an existing primary key or copy for a new row, both through
 * OsObjectBuilder. createDetachedCopy goes the other way, building plain User objects up to a
 * depth limit. Each of these follows the profilePictures link through ProfilePicturesRealmProxy
 * and carries a cache map through the recursion so objects already handled are reused.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.User;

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

public class UserRealmProxy extends User
        implements RealmObjectProxy, UserRealmProxyInterface {

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

    /**
     * Each string getter first calls proxyState.f().f() and then reads its column from the proxied
     * row using the index held in columnInfo. UserColumnInfo fills that index from the schema info
     * in its constructor rather than using a fixed position, so the getters do not depend on the
     * order in which createSchemaInfo declares the columns.
     */
    @Override
    public String realmGet$designation() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.designationIndex);
    }

    @Override
    public String realmGet$email() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.emailIndex);
    }

    @Override
    public String realmGet$firstName() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.firstNameIndex);
    }

    @Override
    public String realmGet$id() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.idIndex);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.lastNameIndex);
    }

    @Override
    public String realmGet$organisationName() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.organisationNameIndex);
    }

    @Override
    public String realmGet$phone() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.phoneIndex);
    }

    @Override
    public String realmGet$phoneCode() {
        proxyState.f().f();
        return proxyState.g().P(columnInfo.phoneCodeIndex);
    }

    /**
     * Returns null when M is true for the link column of this row. Otherwise it asks the realm,
     * through y, for a ProfilePictures object on the row given by u, passing false and an empty
     * string list.
     */
    @Override
    public ProfilePictures realmGet$profilePictures() {
        proxyState.f().f();
        if (proxyState.g().M(columnInfo.profilePicturesIndex)) {
            return null;
        }
        return proxyState.f().y(ProfilePictures.class,
                proxyState.g().u(columnInfo.profilePicturesIndex), false, Collections.<String>emptyList());
    }

    /**
     * The string setters share one shape. When proxyState.i() is true, the write goes through the
     * row's table with a trailing true argument, and it is skipped entirely if proxyState.d() is
     * false. Otherwise proxyState.f().f() runs first and the row is written directly. In both
     * paths a null value goes to a separate call (B on the table, r on the row) instead of being
     * passed as a string.
     */
    @Override
    public void realmSet$designation(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.designationIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.designationIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.designationIndex);
        } else {
            proxyState.g().b(columnInfo.designationIndex, value);
        }
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.emailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.emailIndex);
        } else {
            proxyState.g().b(columnInfo.emailIndex, value);
        }
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.firstNameIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.firstNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.firstNameIndex);
        } else {
            proxyState.g().b(columnInfo.firstNameIndex, value);
        }
    }

    /**
     * The primary key cannot be changed through a proxy. When proxyState.i() is true the call
     * returns without touching the row. Otherwise proxyState.f().f() runs and the call always ends
     * in a RealmException, whatever value is passed, null included.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.lastNameIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.lastNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.lastNameIndex);
        } else {
            proxyState.g().b(columnInfo.lastNameIndex, value);
        }
    }

    @Override
    public void realmSet$organisationName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.organisationNameIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.organisationNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.organisationNameIndex);
        } else {
            proxyState.g().b(columnInfo.organisationNameIndex, value);
        }
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.phoneIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.phoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.phoneIndex);
        } else {
            proxyState.g().b(columnInfo.phoneIndex, value);
        }
    }

    @Override
    public void realmSet$phoneCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.phoneCodeIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.phoneCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.phoneCodeIndex);
        } else {
            proxyState.g().b(columnInfo.phoneCodeIndex, value);
        }
    }

    /**
     * Link setter with the same i() and d() gates as the string setters, plus extra steps for the
     * target object.
     */
    @Override
    public void realmSet$profilePictures(ProfilePictures value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Returns when proxyState.e() contains "profilePictures", so this call leaves the link
            // column untouched for a listed field.
            if (proxyState.e().contains("profilePictures")) {
                return;
            }
            // An object that is not yet managed is passed to the realm's R and replaced by the
            // result, so the cast to RealmObjectProxy below holds. The cast of proxyState.f() to
            // Realm means this path expects the proxy's realm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.f()).R(value);
            }

            Row row = proxyState.g();

            if (value == null) {
                // A null value clears the link with L and returns before proxyState.c is reached.
                row.L(columnInfo.profilePicturesIndex);
                return;
            } else {
                proxyState.c(value);
            }

            // The link stores the target's row index, read through the target's B().g(), not a
            // copy of its fields.
            row.c().z(columnInfo.profilePicturesIndex, row.getIndex(), ((RealmObjectProxy) value).B().g().getIndex(), true);
            return;
        }
        // Unlike the i() branch, no conversion happens here. value is cast to RealmObjectProxy
        // directly, so only proxy instances can be linked on this path.
        proxyState.f().f();

        if (value == null) {
            proxyState.g().L(columnInfo.profilePicturesIndex);
            return;
        } else {
            proxyState.c(value);
        }
        proxyState.g().d(columnInfo.profilePicturesIndex, ((RealmObjectProxy) value).B().g().getIndex());
    }

    /**
     * Declares nine columns, matching the 9 given to the builder and the super(9) in
     * UserColumnInfo: eight string columns through c, and through b the profilePictures link to
     * the "ProfilePictures" type. Adding or removing a field means changing these counts together
     * with UserColumnInfo and every copy and insert method.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("User", 9, 0);
        builder.c("id", RealmFieldType.STRING, true, true, false);
        builder.c("firstName", RealmFieldType.STRING, false, false, false);
        builder.c("lastName", RealmFieldType.STRING, false, false, false);
        builder.b("profilePictures", RealmFieldType.OBJECT, "ProfilePictures");
        builder.c("designation", RealmFieldType.STRING, false, false, false);
        builder.c("organisationName", RealmFieldType.STRING, false, false, false);
        builder.c("phone", RealmFieldType.STRING, false, false, false);
        builder.c("phoneCode", RealmFieldType.STRING, false, false, false);
        builder.c("email", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Writes an unmanaged User straight into the table and returns its row index. An object
     * already managed by a realm whose C() string equals this realm's is not written again, and
     * its existing row index is returned.
     */
    public static long insert(Realm realm, User object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
            return ((RealmObjectProxy) object).B().g().getIndex();
        }
        // The table pointer and column info are fetched once and reused for every column write
        // below.
        Table table = realm.e0(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.D().d(User.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String realmGet$id = object.realmGet$id();
        // Finds the row by primary key, with a separate lookup for a null id. -1 is treated as no
        // match, and then a new row keyed by that id is created. An id that already exists
        // overwrites that row's columns instead of adding a second row. Example: inserting two
        // unmanaged Users with the same id leaves one row holding the second one's values.
        long rowIndex = realmGet$id == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$id);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$id);
        }
        // Cached before the link is followed, so a nested insert that checks the cache and reaches
        // this same object finds its row instead of writing it again.
        cache.put(object, rowIndex);
        String realmGet$firstName = object.realmGet$firstName();
        // Every column is written on each call, and a null field writes null, so an overwritten
        // row keeps none of its old values.
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        ProfilePictures realmGet$profilePictures = object.realmGet$profilePictures();
        if (realmGet$profilePictures != null) {
            // A ProfilePictures already written during this call is linked by its cached row
            // index. Only an uncached one goes through ProfilePicturesRealmProxy.insert.
            Long cacheprofilePictures = cache.get(realmGet$profilePictures);
            if (cacheprofilePictures == null) {
                cacheprofilePictures = ProfilePicturesRealmProxy.insert(realm, realmGet$profilePictures, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profilePicturesIndex, rowIndex, cacheprofilePictures, false);
        } else {
            // A null link is cleared rather than left pointing at an earlier target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.profilePicturesIndex, rowIndex);
        }
        String realmGet$designation = object.realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
        }
        String realmGet$organisationName = object.realmGet$organisationName();
        if (realmGet$organisationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organisationNameIndex, rowIndex, realmGet$organisationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organisationNameIndex, rowIndex, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        String realmGet$phoneCode = object.realmGet$phoneCode();
        if (realmGet$phoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneCodeIndex, rowIndex, realmGet$phoneCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneCodeIndex, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same column writes as insert to each object of the iterator, with the table and
     * column info looked up once for the whole batch. Objects already in the cache are skipped,
     * including repeats within the iterator. Nothing is returned, so row indexes reach the caller
     * only through cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e0(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.D().d(User.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            User object = (User) objects.next();
            if (!cache.containsKey(object)) {
                // A User already managed by a realm with the same C() string is only recorded in
                // the cache with its current row index and is not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
                    cache.put(object, ((RealmObjectProxy) object).B().g().getIndex());
                } else {
                    String realmGet$id = object.realmGet$id();
                    long rowIndex = realmGet$id == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$id);
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$id);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$firstName = object.realmGet$firstName();
                    if (realmGet$firstName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                    }
                    String realmGet$lastName = object.realmGet$lastName();
                    if (realmGet$lastName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                    }
                    ProfilePictures realmGet$profilePictures = object.realmGet$profilePictures();
                    if (realmGet$profilePictures != null) {
                        Long cacheprofilePictures = cache.get(realmGet$profilePictures);
                        if (cacheprofilePictures == null) {
                            cacheprofilePictures = ProfilePicturesRealmProxy.insert(realm, realmGet$profilePictures, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.profilePicturesIndex, rowIndex, cacheprofilePictures, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.profilePicturesIndex, rowIndex);
                    }
                    String realmGet$designation = object.realmGet$designation();
                    if (realmGet$designation != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
                    }
                    String realmGet$organisationName = object.realmGet$organisationName();
                    if (realmGet$organisationName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.organisationNameIndex, rowIndex, realmGet$organisationName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.organisationNameIndex, rowIndex, false);
                    }
                    String realmGet$phone = object.realmGet$phone();
                    if (realmGet$phone != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
                    }
                    String realmGet$phoneCode = object.realmGet$phoneCode();
                    if (realmGet$phoneCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.phoneCodeIndex, rowIndex, realmGet$phoneCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.phoneCodeIndex, rowIndex, false);
                    }
                    String realmGet$email = object.realmGet$email();
                    if (realmGet$email != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Returns proxyState. insert, insertList and copyOrUpdate reach the realm and row of a proxy
     * object through this method.
     */
    @Override
    public ProxyState<?> B() {
        return proxyState;
    }

    /**
     * Resolves this type's column indexes against the given schema info; see UserColumnInfo.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged User holding the same field values, following the profilePictures link
     * one level deeper per step. Returns null when realmObject is null or currentDepth exceeds
     * maxDepth. Example with maxDepth 0: the User is copied at depth 0, and
     * ProfilePicturesRealmProxy.createDetachedCopy receives depth 1.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An entry put here holds currentDepth and the new copy. An object reached twice therefore
        // yields a single copy, and a cycle stops once it comes back at an equal or deeper depth.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as is. When it is
            // reached at a shallower depth than before, the same copy is refilled and its stored
            // depth lowered, so its link can now be followed further. Example: first seen at depth
            // 2 and later at depth 1, the second visit refills it and stores 1.
            if (currentDepth >= cachedObject.a) {
                return (User) cachedObject.b;
            }
            unmanagedObject = (User) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$profilePictures(ProfilePicturesRealmProxy.createDetachedCopy(realmObject.realmGet$profilePictures(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$designation(realmObject.realmGet$designation());
        unmanagedObject.realmSet$organisationName(realmObject.realmGet$organisationName());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$phoneCode(realmObject.realmGet$phoneCode());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, id included,
     * and returns realmObject itself rather than a new proxy. All columns are added to an
     * OsObjectBuilder sized by maxColumnIndexValue and handed to builder.E() only after every
     * column, link included, has been added.
     */
    static User update(Realm realm, UserColumnInfo columnInfo, User realmObject, User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.e0(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.B(columnInfo.idIndex, newObject.realmGet$id());
        builder.B(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.B(columnInfo.lastNameIndex, newObject.realmGet$lastName());

        ProfilePictures profilePicturesObj = newObject.realmGet$profilePictures();
        // A null link goes to the builder through y instead of z.
        if (profilePicturesObj == null) {
            builder.y(columnInfo.profilePicturesIndex);
        } else {
            // A target already copied in this call is reused from the cache. Otherwise it is
            // passed to ProfilePicturesRealmProxy.copyOrUpdate with update fixed to true, whatever
            // the caller passed.
            ProfilePictures cacheprofilePictures = (ProfilePictures) cache.get(profilePicturesObj);
            if (cacheprofilePictures != null) {
                builder.z(columnInfo.profilePicturesIndex, cacheprofilePictures);
            } else {
                builder.z(columnInfo.profilePicturesIndex, ProfilePicturesRealmProxy.copyOrUpdate(realm, (ProfilePicturesRealmProxy.ProfilePicturesColumnInfo) realm.D().d(ProfilePictures.class), profilePicturesObj, true, cache, flags));
            }
        }

        builder.B(columnInfo.designationIndex, newObject.realmGet$designation());
        builder.B(columnInfo.organisationNameIndex, newObject.realmGet$organisationName());
        builder.B(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.B(columnInfo.phoneCodeIndex, newObject.realmGet$phoneCode());
        builder.B(columnInfo.emailIndex, newObject.realmGet$email());

        builder.E();
        return realmObject;
    }

    /**
     * Sets columnInfo and proxyState from whatever the thread's BaseRealm.h context holds at call
     * time, which is why createProxy and copyOrUpdate fill it just before constructing a proxy. It
     * returns at once when proxyState is already set, so repeated calls keep the first state.
     */
    @Override
    public void O() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        columnInfo = (UserColumnInfo) context.c();
        proxyState = new ProxyState<User>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Column indexes for this proxy's table. They are set only in O() and read by every accessor.
     */
    private UserColumnInfo columnInfo;

    /**
     * Has no initializer, so a value set during superclass construction is not overwritten by
     * field initialization afterwards. The constructor below dereferences it without a check, so
     * it must be non-null by then.
     */
    private ProxyState<User> proxyState;

    /**
     * Package-private: proxies are built by createProxy and copyOrUpdate, which fill the
     * BaseRealm.h context first.
     */
    UserRealmProxy() {
        proxyState.p();
    }

    /**
     * Two proxies are equal only when both are exactly UserRealmProxy and their realms' C()
     * strings, their tables' n() strings and their row indexes all match, with two null strings
     * counting as equal. Field values are not compared, so proxies of two rows holding identical
     * data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UserRealmProxy.class != o.getClass()) return false;

        UserRealmProxy aUser = (UserRealmProxy) o;

        String path = proxyState.f().C();
        String otherPath = aUser.proxyState.f().C();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aUser.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.g().getIndex() == aUser.proxyState.g().getIndex();
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies hash alike. The long row
     * index is folded by xoring its high half into its low half. Example: with both strings null
     * and row index 5, the result is 31*(31*(31*17)) + 5 = 506452.
     */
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

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter runs.
     * profilePictures prints only its type name, not its contents, a null string field prints as
     * null, and each non-null string getter is called twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "User = proxy[" +
                "{id:" +
                (realmGet$id() != null ? realmGet$id() : "null") +
                "}" +
                "," +
                "{firstName:" +
                (realmGet$firstName() != null ? realmGet$firstName() : "null") +
                "}" +
                "," +
                "{lastName:" +
                (realmGet$lastName() != null ? realmGet$lastName() : "null") +
                "}" +
                "," +
                "{profilePictures:" +
                (realmGet$profilePictures() != null ? "ProfilePictures" : "null") +
                "}" +
                "," +
                "{designation:" +
                (realmGet$designation() != null ? realmGet$designation() : "null") +
                "}" +
                "," +
                "{organisationName:" +
                (realmGet$organisationName() != null ? realmGet$organisationName() : "null") +
                "}" +
                "," +
                "{phone:" +
                (realmGet$phone() != null ? realmGet$phone() : "null") +
                "}" +
                "," +
                "{phoneCode:" +
                (realmGet$phoneCode() != null ? realmGet$phoneCode() : "null") +
                "}" +
                "," +
                "{email:" +
                (realmGet$email() != null ? realmGet$email() : "null") +
                "}" +
                "]";
    }

    /**
     * Loads the thread's object context with the realm, the row and the User column info before
     * constructing, so that O() can read them from BaseRealm.h, then calls objectContext.a() once
     * construction returns.
     */
    private static UserRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        objectContext.g(realm, row, realm.D().d(User.class), false, Collections.<String>emptyList());
        UserRealmProxy obj = new UserRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the proxy already cached for newObject, or creates a new row from it and returns a
     * proxy on that row. Scalar fields go through the builder, whose D() supplies the row for
     * createProxy, and the link is set afterwards through the proxy's own setter.
     */
    public static User copy(Realm realm, UserColumnInfo columnInfo, User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }
        Table table = realm.e0(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.B(columnInfo.idIndex, newObject.realmGet$id());
        builder.B(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.B(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.B(columnInfo.designationIndex, newObject.realmGet$designation());
        builder.B(columnInfo.organisationNameIndex, newObject.realmGet$organisationName());
        builder.B(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.B(columnInfo.phoneCodeIndex, newObject.realmGet$phoneCode());
        builder.B(columnInfo.emailIndex, newObject.realmGet$email());

        UserRealmProxy managedCopy = createProxy(realm, builder.D());
        // Cached before the link is copied, so a nested copy that reaches newObject again returns
        // this proxy instead of making a second row.
        cache.put(newObject, managedCopy);

        ProfilePictures profilePicturesObj = newObject.realmGet$profilePictures();
        if (profilePicturesObj == null) {
            // Setting null through the setter clears the link column with L.
            managedCopy.realmSet$profilePictures(null);
        } else {
            ProfilePictures cacheprofilePictures = (ProfilePictures) cache.get(profilePicturesObj);
            if (cacheprofilePictures != null) {
                managedCopy.realmSet$profilePictures(cacheprofilePictures);
            } else {
                // An uncopied target gets the caller's update flag, which can be true even though
                // this User got a new row because its id matched nothing.
                managedCopy.realmSet$profilePictures(ProfilePicturesRealmProxy.copyOrUpdate(realm, (ProfilePicturesRealmProxy.ProfilePicturesColumnInfo) realm.D().d(ProfilePictures.class), profilePicturesObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Entry point for bringing a User into realm. An object already managed by a realm with the
     * same C() string comes back unchanged, and a result already in the cache is reused.
     */
    public static User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, User object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.B().f() != null) {
                BaseRealm otherRealm = proxy.B().f();
                // Checked before the C() comparison, so an object whose realm's a differs throws
                // IllegalArgumentException even when the C() strings match.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        UserRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row has this id, so an update
        // request with no match falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e0(User.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with d and a non-null id with e; -1 from either is treated as
            // no match.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the matching row is built while the context holds that row,
                    // and it is cached before update runs.
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new UserRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Placed in finally so objectContext.a() runs whether or not building the
                    // proxy throws.
                    objectContext.a();
                }
            }
        }

        // An existing row with the same primary key is updated in place; otherwise a new one is created.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Column indexes of the User table, one per field, plus maxColumnIndexValue, which sizes the
     * OsObjectBuilder in copy and update.
     */
    static final class UserColumnInfo extends ColumnInfo {
        long idIndex;
        long firstNameIndex;
        long lastNameIndex;
        long profilePicturesIndex;
        long designationIndex;
        long organisationNameIndex;
        long phoneIndex;
        long phoneCodeIndex;
        long emailIndex;
        long maxColumnIndexValue;

        /**
         * Reads the "User" entry from the schema info and resolves each field's index through b;
         * super(9) matches the nine columns declared in createSchemaInfo.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("User");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.firstNameIndex = b("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = b("lastName", "lastName", objectSchemaInfo);
            this.profilePicturesIndex = b("profilePictures", "profilePictures", objectSchemaInfo);
            this.designationIndex = b("designation", "designation", objectSchemaInfo);
            this.organisationNameIndex = b("organisationName", "organisationName", objectSchemaInfo);
            this.phoneIndex = b("phone", "phone", objectSchemaInfo);
            this.phoneCodeIndex = b("phoneCode", "phoneCode", objectSchemaInfo);
            this.emailIndex = b("email", "email", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.c();
        }

        /**
         * Copies every index field from src to dst. A field added to this class must be copied
         * here too, or dst keeps its old value.
         */
        @Override
        protected final void c(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            UserColumnInfo src = (UserColumnInfo) columnInfo;
            UserColumnInfo dst = (UserColumnInfo) columnInfo2;
            dst.idIndex = src.idIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.profilePicturesIndex = src.profilePicturesIndex;
            dst.designationIndex = src.designationIndex;
            dst.organisationNameIndex = src.organisationNameIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.phoneCodeIndex = src.phoneCodeIndex;
            dst.emailIndex = src.emailIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
