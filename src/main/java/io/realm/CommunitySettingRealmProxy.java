/*
 * Backs the CommunitySetting model with a table of twelve string columns. Each getter and setter
 * reads or writes the proxyState row at a column index held in a CommunitySettingColumnInfo.
 * Static helpers build the expected schema, copy an object into a realm (copyOrUpdate, then copy),
 * write rows straight into the table for one object or a batch (insert, insertList), and build
 * unmanaged copies back out (createDetachedCopy). O() fills both columnInfo and proxyState from
 * the context returned by BaseRealm.h.get(), and newProxyInstance passes that same context the
 * realm, row and column info just before it constructs a proxy. Identity in equals and hashCode
 * rests on the realm's C() string, the table name n() and the row index, never on field values.
 */
package io.realm;

import com.torritra.models.statecall.CommunitySetting;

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

/**
 * Every field is a String here, including names that suggest flags or numbers such as isEmail,
 * isTab and score, so any conversion to boolean or number happens in callers, not in this class.
 */
public class CommunitySettingRealmProxy extends CommunitySetting
    implements RealmObjectProxy, CommunitySettingRealmProxyInterface {

    /**
     * Every getter below takes the same two steps and differs only in the column index it passes:
     * first proxyState.f().f(), then a read through g().P at that index, cast to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$color() {
        // This call comes before the read in every getter and also in the else branch of every
        // setter, so a new accessor should keep it in the same place.
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.colorIndex);
    }

    /**
     * The setter chooses one of two paths with proxyState.i(). When i() is true, nothing is
     * written unless d() is also true, and the write goes to the row's table c() at row.getIndex()
     * with a final true argument. Otherwise f().f() runs first and the write goes through the row
     * g() directly.
     */
    @Override
    public void realmSet$color(String value) {
        if (proxyState.i()) {
            // When i() is true and d() is false, the setter returns silently, so the value passed
            // in is dropped with no exception.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null value takes its own call: B on the table here and r on the row in the else
            // branch. A non-null value takes C or b instead. Every setter in the class splits the
            // same way.
            if (value == null) {
                row.c().B(columnInfo.colorIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.colorIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            // Same guard call as in the getters; it runs only on this path, not when i() is true.
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.colorIndex);
            } else {
                proxyState.g().b(columnInfo.colorIndex, value);
            }
        }
    }

    /**
     * Reads the functionality type id column exactly as realmGet$color does, differing only in
     * communityFunctionalityTypeIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$communityFunctionalityTypeId() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.communityFunctionalityTypeIdIndex);
    }

    @Override
    public void realmSet$communityFunctionalityTypeId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.communityFunctionalityTypeIdIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.communityFunctionalityTypeIdIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.communityFunctionalityTypeIdIndex);
            } else {
                proxyState.g().b(columnInfo.communityFunctionalityTypeIdIndex, value);
            }
        }
    }

    /**
     * Same read pattern as the other getters, at communitySettingTypeIdIndex; a missing value
     * comes back as null, not as an empty string, as far as this method is concerned.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$communitySettingTypeId() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.communitySettingTypeIdIndex);
    }

    @Override
    public void realmSet$communitySettingTypeId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.communitySettingTypeIdIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.communitySettingTypeIdIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.communitySettingTypeIdIndex);
            } else {
                proxyState.g().b(columnInfo.communitySettingTypeIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.eventIdIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.eventIdIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.eventIdIndex);
            } else {
                proxyState.g().b(columnInfo.eventIdIndex, value);
            }
        }
    }

    /**
     * Returns the stored text as is; nothing here turns it into a boolean, so comparisons such as
     * against "true" belong to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isDesktop() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.isDesktopIndex);
    }

    @Override
    public void realmSet$isDesktop(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isDesktopIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.isDesktopIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.isDesktopIndex);
            } else {
                proxyState.g().b(columnInfo.isDesktopIndex, value);
            }
        }
    }

    /**
     * The same String handling as isDesktop; the column is declared as STRING in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isEmail() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.isEmailIndex);
    }

    @Override
    public void realmSet$isEmail(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isEmailIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.isEmailIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.isEmailIndex);
            } else {
                proxyState.g().b(columnInfo.isEmailIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isInApp() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.isInAppIndex);
    }

    @Override
    public void realmSet$isInApp(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isInAppIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.isInAppIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.isInAppIndex);
            } else {
                proxyState.g().b(columnInfo.isInAppIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isModerate() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.isModerateIndex);
    }

    @Override
    public void realmSet$isModerate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isModerateIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.isModerateIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.isModerateIndex);
            } else {
                proxyState.g().b(columnInfo.isModerateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isTab() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.isTabIndex);
    }

    @Override
    public void realmSet$isTab(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isTabIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.isTabIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.isTabIndex);
            } else {
                proxyState.g().b(columnInfo.isTabIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isValue() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.isValueIndex);
    }

    @Override
    public void realmSet$isValue(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isValueIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.isValueIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.isValueIndex);
            } else {
                proxyState.g().b(columnInfo.isValueIndex, value);
            }
        }
    }

    /**
     * organiserId is the first column registered in the schema, but its accessors work by
     * columnInfo.organiserIdIndex, not by position.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$organiserId() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.organiserIdIndex);
    }

    @Override
    public void realmSet$organiserId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.organiserIdIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.organiserIdIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.organiserIdIndex);
            } else {
                proxyState.g().b(columnInfo.organiserIdIndex, value);
            }
        }
    }

    /**
     * score is stored and returned as a String, so numeric ordering or arithmetic has to parse it
     * first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$score() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.scoreIndex);
    }

    @Override
    public void realmSet$score(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.scoreIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.scoreIndex,
                        row.getIndex(),
                        value, true);
            }

        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().r(columnInfo.scoreIndex);
            } else {
                proxyState.g().b(columnInfo.scoreIndex, value);
            }
        }
    }

    /**
     * Built once during class initialisation. getExpectedObjectSchemaInfo returns this same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in O(); every getter, setter and the toString, hashCode and equals methods use it,
     * so they depend on O() having run.
     */
    private CommunitySettingColumnInfo columnInfo;
    /**
     * Stays null until O() runs, and O() uses that null as its sign that setup has not yet
     * happened.
     */
    private ProxyState<CommunitySetting> proxyState;

    CommunitySettingRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its setup at most once per proxy: once proxyState is non-null, later calls return at
     * once. It takes the column info from the context's c() and passes the context's e(), f(), b()
     * and d() to the new ProxyState's r, s, o and q, so the context must still hold this object's
     * values when O() runs.
     */
    @Override
    public void O() {
        if (proxyState != null) {
            return;
        }
        // The context is fetched fresh on each first call rather than stored, so O() reads
        // whatever the context holds at that moment.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        columnInfo = (CommunitySettingColumnInfo) realmObjectContext.c();
        proxyState = new ProxyState<CommunitySetting>(this);
        proxyState.r(realmObjectContext.e());
        proxyState.s(realmObjectContext.f());
        proxyState.o(realmObjectContext.b());
        proxyState.q(realmObjectContext.d());
    }

    /**
     * Returns null before O() has run. copyOrUpdate, insert and insertList call B() on proxies and
     * compare B().f() against the target realm.
     */
    @Override
    public ProxyState<?> B() {
        return proxyState;
    }

    /**
     * Hands out the shared static instance built by createExpectedObjectSchemaInfo; no new schema
     * is built per call.
     */
    public  static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The 12 passed to the builder equals the number of c(...) calls below, so adding a column
     * means changing both. The order of the calls here is also the field order that toString
     * prints.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommunitySetting", 12, 0);
        builder.c("organiserId", RealmFieldType.STRING, false, false, false);
        builder.c("eventId", RealmFieldType.STRING, false, false, false);
        builder.c("communitySettingTypeId", RealmFieldType.STRING, false, false, false);
        builder.c("communityFunctionalityTypeId", RealmFieldType.STRING, false, false, false);
        builder.c("isEmail", RealmFieldType.STRING, false, false, false);
        builder.c("isDesktop", RealmFieldType.STRING, false, false, false);
        builder.c("isInApp", RealmFieldType.STRING, false, false, false);
        builder.c("isTab", RealmFieldType.STRING, false, false, false);
        builder.c("isValue", RealmFieldType.STRING, false, false, false);
        builder.c("isModerate", RealmFieldType.STRING, false, false, false);
        builder.c("score", RealmFieldType.STRING, false, false, false);
        builder.c("color", RealmFieldType.STRING, false, false, false);

        return builder.e();
    }

    /**
     * Builds a new column info from the given schema on every call; nothing is cached here.
     */
    public static CommunitySettingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommunitySettingColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument itself when it is a proxy whose B().f() realm has the same C() as the
     * target, after rejecting one whose realm's a differs from the target's. Otherwise it returns
     * the proxy the cache already holds for the object, or delegates to copy.
     */
    public static CommunitySetting copyOrUpdate(Realm realm, CommunitySettingColumnInfo columnInfo, CommunitySetting object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only proxies with a non-null B().f() take the checks below; a proxy with a null one
            // falls through to the cache and copy like a plain object.
            if (cachedRealmObject.B().f() != null) {
                final BaseRealm realm$realm = cachedRealmObject.B().f();
                // Managed objects may only be copied within the thread that owns them
                if (realm$realm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // With equal C() values the object is returned unchanged and nothing is written.
                // With a different C() value it is copied like an unmanaged object.
                if (realm$realm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        // The cache maps each source object to the proxy already made for it, so an object met
        // twice with the same map yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommunitySetting) cachedRealmObject;
        } else {

            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all twelve fields from the source through the proxy interface and passes each one to
     * the OsObjectBuilder under its column index. It then wraps the row from builder.D() in a new
     * proxy and records that proxy in the cache under the source object.
     */
    public static CommunitySetting copy(Realm realm, CommunitySettingColumnInfo columnInfo, CommunitySetting newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup so that a direct call to copy, made without copyOrUpdate, still
        // returns the existing copy for an object it has seen.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (CommunitySetting) realmObject;
        }

        Table table = realm.e0(CommunitySetting.class);
        // The builder receives the column info's maxColumnIndex and the caller's import flags;
        // those flags are not used anywhere else in this method.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Values, including nulls, are passed straight from the source getters with no conversion
        // or defaulting.
        builder.B(columnInfo.organiserIdIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$organiserId());
        builder.B(columnInfo.eventIdIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$eventId());
        builder.B(columnInfo.communitySettingTypeIdIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$communitySettingTypeId());
        builder.B(columnInfo.communityFunctionalityTypeIdIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$communityFunctionalityTypeId());
        builder.B(columnInfo.isEmailIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$isEmail());
        builder.B(columnInfo.isDesktopIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$isDesktop());
        builder.B(columnInfo.isInAppIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$isInApp());
        builder.B(columnInfo.isTabIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$isTab());
        builder.B(columnInfo.isValueIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$isValue());
        builder.B(columnInfo.isModerateIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$isModerate());
        builder.B(columnInfo.scoreIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$score());
        builder.B(columnInfo.colorIndex, ((CommunitySettingRealmProxyInterface) newObject).realmGet$color());

        // The source object is mapped to its new proxy only after builder.D() has returned the
        // row.
        CommunitySettingRealmProxy realmObjectCopy = newProxyInstance(realm, builder.D());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through the table's native pointer and returns that row's
     * index, without creating a proxy. A proxy that already belongs to a realm with the same C()
     * is not written again; its existing row index is returned.
     */
    public static long insert(Realm realm, CommunitySetting object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
            return ((RealmObjectProxy) object).B().g().getIndex();
        }
        Table table = realm.e0(CommunitySetting.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from realm.D().d(CommunitySetting.class), not from a parameter, so
        // it matches the realm being written to.
        CommunitySettingColumnInfo columnInfo = (CommunitySettingColumnInfo) realm.D().d(CommunitySetting.class);
        long rowIndex = OsObject.createRow(table);
        // The object is put in the cache with its new row index before any field is written.
        cache.put(object, rowIndex);
        String realmGet$organiserId = ((CommunitySettingRealmProxyInterface) object).realmGet$organiserId();
        // Each field is written as a string, or with nativeSetNull when the getter returns null.
        // For example, score "7" with color null gives nativeSetString for score and nativeSetNull
        // for color on the same rowIndex. The final argument is false for every write in this
        // method and in insertList.
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
        }
        String realmGet$eventId = ((CommunitySettingRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String realmGet$communitySettingTypeId = ((CommunitySettingRealmProxyInterface) object).realmGet$communitySettingTypeId();
        if (realmGet$communitySettingTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communitySettingTypeIdIndex, rowIndex, realmGet$communitySettingTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communitySettingTypeIdIndex, rowIndex, false);
        }
        String realmGet$communityFunctionalityTypeId = ((CommunitySettingRealmProxyInterface) object).realmGet$communityFunctionalityTypeId();
        if (realmGet$communityFunctionalityTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityFunctionalityTypeIdIndex, rowIndex, realmGet$communityFunctionalityTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communityFunctionalityTypeIdIndex, rowIndex, false);
        }
        String realmGet$isEmail = ((CommunitySettingRealmProxyInterface) object).realmGet$isEmail();
        if (realmGet$isEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isEmailIndex, rowIndex, realmGet$isEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEmailIndex, rowIndex, false);
        }
        String realmGet$isDesktop = ((CommunitySettingRealmProxyInterface) object).realmGet$isDesktop();
        if (realmGet$isDesktop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDesktopIndex, rowIndex, realmGet$isDesktop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDesktopIndex, rowIndex, false);
        }
        String realmGet$isInApp = ((CommunitySettingRealmProxyInterface) object).realmGet$isInApp();
        if (realmGet$isInApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInAppIndex, rowIndex, realmGet$isInApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isInAppIndex, rowIndex, false);
        }
        String realmGet$isTab = ((CommunitySettingRealmProxyInterface) object).realmGet$isTab();
        if (realmGet$isTab != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTabIndex, rowIndex, realmGet$isTab, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTabIndex, rowIndex, false);
        }
        String realmGet$isValue = ((CommunitySettingRealmProxyInterface) object).realmGet$isValue();
        if (realmGet$isValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isValueIndex, rowIndex, realmGet$isValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isValueIndex, rowIndex, false);
        }
        String realmGet$isModerate = ((CommunitySettingRealmProxyInterface) object).realmGet$isModerate();
        if (realmGet$isModerate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isModerateIndex, rowIndex, realmGet$isModerate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isModerateIndex, rowIndex, false);
        }
        String realmGet$score = ((CommunitySettingRealmProxyInterface) object).realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
        }
        String realmGet$color = ((CommunitySettingRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's row writing to each object from the iterator, fetching the table, native
     * pointer and column info once before the loop. Nothing is returned; the row index for each
     * object ends up in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e0(CommunitySetting.class);
        long tableNativePtr = table.getNativePtr();
        CommunitySettingColumnInfo columnInfo = (CommunitySettingColumnInfo) realm.D().d(CommunitySetting.class);
        CommunitySetting object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class,
            // which stops the loop with the rows written so far kept.
            object = (CommunitySetting) objects.next();
            // Checked before the realm test, so an object already in the map, from earlier in this
            // loop or from a previous call with the same map, is never written twice. Duplicates
            // in the sequence therefore produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already in a realm with the same C() is recorded with its existing row index
            // and skipped, unlike insert, which only returns that index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
                cache.put(object, ((RealmObjectProxy) object).B().g().getIndex());
                continue;
            }
            // From here on the steps match insert, field for field and in the same order.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$organiserId = ((CommunitySettingRealmProxyInterface) object).realmGet$organiserId();
            if (realmGet$organiserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
            }
            String realmGet$eventId = ((CommunitySettingRealmProxyInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
            }
            String realmGet$communitySettingTypeId = ((CommunitySettingRealmProxyInterface) object).realmGet$communitySettingTypeId();
            if (realmGet$communitySettingTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communitySettingTypeIdIndex, rowIndex, realmGet$communitySettingTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communitySettingTypeIdIndex, rowIndex, false);
            }
            String realmGet$communityFunctionalityTypeId = ((CommunitySettingRealmProxyInterface) object).realmGet$communityFunctionalityTypeId();
            if (realmGet$communityFunctionalityTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityFunctionalityTypeIdIndex, rowIndex, realmGet$communityFunctionalityTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communityFunctionalityTypeIdIndex, rowIndex, false);
            }
            String realmGet$isEmail = ((CommunitySettingRealmProxyInterface) object).realmGet$isEmail();
            if (realmGet$isEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isEmailIndex, rowIndex, realmGet$isEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEmailIndex, rowIndex, false);
            }
            String realmGet$isDesktop = ((CommunitySettingRealmProxyInterface) object).realmGet$isDesktop();
            if (realmGet$isDesktop != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isDesktopIndex, rowIndex, realmGet$isDesktop, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDesktopIndex, rowIndex, false);
            }
            String realmGet$isInApp = ((CommunitySettingRealmProxyInterface) object).realmGet$isInApp();
            if (realmGet$isInApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isInAppIndex, rowIndex, realmGet$isInApp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isInAppIndex, rowIndex, false);
            }
            String realmGet$isTab = ((CommunitySettingRealmProxyInterface) object).realmGet$isTab();
            if (realmGet$isTab != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isTabIndex, rowIndex, realmGet$isTab, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTabIndex, rowIndex, false);
            }
            String realmGet$isValue = ((CommunitySettingRealmProxyInterface) object).realmGet$isValue();
            if (realmGet$isValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isValueIndex, rowIndex, realmGet$isValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isValueIndex, rowIndex, false);
            }
            String realmGet$isModerate = ((CommunitySettingRealmProxyInterface) object).realmGet$isModerate();
            if (realmGet$isModerate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isModerateIndex, rowIndex, realmGet$isModerate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isModerateIndex, rowIndex, false);
            }
            String realmGet$score = ((CommunitySettingRealmProxyInterface) object).realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
            }
            String realmGet$color = ((CommunitySettingRealmProxyInterface) object).realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged CommunitySetting with the source's twelve values. It returns null when
     * currentDepth exceeds maxDepth or the source is null. For each source object, the cache holds
     * the copy and the depth it was made at.
     */
    public static CommunitySetting createDetachedCopy(CommunitySetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Without a cache entry, a new CommunitySetting is created and recorded with currentDepth
        // before any field is copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommunitySetting unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommunitySetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy recorded at the same or a shallower depth is reused as is. One recorded
            // deeper is refilled and its depth lowered. For example, with cached depth 2 and a
            // request at depth 1, the test 1 >= 2 fails, so the fields are copied again and a
            // becomes 1. A request at depth 3 returns the cached copy untouched.
            if (currentDepth >= cachedObject.a) {
                return (CommunitySetting) cachedObject.b;
            } else {
                unmanagedObject = (CommunitySetting) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Both objects are viewed through the proxy interface so the same getter and setter names
        // work on the managed source and the unmanaged target.
        CommunitySettingRealmProxyInterface unmanagedCopy = unmanagedObject;
        CommunitySettingRealmProxyInterface realmSource = realmObject;

        // All twelve fields are strings, so depth matters only to the cache rules above and no
        // nested copy is made.
        unmanagedCopy.realmSet$organiserId(realmSource.realmGet$organiserId());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$communitySettingTypeId(realmSource.realmGet$communitySettingTypeId());
        unmanagedCopy.realmSet$communityFunctionalityTypeId(realmSource.realmGet$communityFunctionalityTypeId());
        unmanagedCopy.realmSet$isEmail(realmSource.realmGet$isEmail());
        unmanagedCopy.realmSet$isDesktop(realmSource.realmGet$isDesktop());
        unmanagedCopy.realmSet$isInApp(realmSource.realmGet$isInApp());
        unmanagedCopy.realmSet$isTab(realmSource.realmGet$isTab());
        unmanagedCopy.realmSet$isValue(realmSource.realmGet$isValue());
        unmanagedCopy.realmSet$isModerate(realmSource.realmGet$isModerate());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());

        return unmanagedObject;
    }

    // Creates a proxy bound to the given row through the thread's object context
    private static CommunitySettingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context's g(...) receives the realm, the row, the column info from
        // realm.D().d(CommunitySetting.class), false and an empty list. The proxy is then
        // constructed, and a() is called on the same context afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        objectContext.g(realm, row, realm.D().d(CommunitySetting.class), false, Collections.emptyList());
        CommunitySettingRealmProxy proxyObject = new CommunitySettingRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, so no getter runs on an invalid
     * proxy. Otherwise it lists the fields in schema order as {name:value}, writing the word null
     * for a null value, for example CommunitySetting = proxy[{organiserId:null},{eventId:e1},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommunitySetting = proxy[");
        stringBuilder.append("{organiserId:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communitySettingTypeId:");
        stringBuilder.append(realmGet$communitySettingTypeId() != null ? realmGet$communitySettingTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityFunctionalityTypeId:");
        stringBuilder.append(realmGet$communityFunctionalityTypeId() != null ? realmGet$communityFunctionalityTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEmail:");
        stringBuilder.append(realmGet$isEmail() != null ? realmGet$isEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDesktop:");
        stringBuilder.append(realmGet$isDesktop() != null ? realmGet$isDesktop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInApp:");
        stringBuilder.append(realmGet$isInApp() != null ? realmGet$isInApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTab:");
        stringBuilder.append(realmGet$isTab() != null ? realmGet$isTab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isValue:");
        stringBuilder.append(realmGet$isValue() != null ? realmGet$isValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isModerate:");
        stringBuilder.append(realmGet$isModerate() != null ? realmGet$isModerate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's C() string, the table name n() and the row index with a 17 and 31
     * multiplier scheme. These are the three things equals compares, so equal proxies get equal
     * hashes. A null string contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().C();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XORing its high half into its low half. For
        // example, row 5 gives 5 ^ 0 = 5, and row 2^32 gives (2^32 + 1) cast to int, which is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and their realms' C() strings, table
     * names n() and row indices all match. Field values are never compared, so two rows with
     * identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunitySettingRealmProxy aCommunitySetting = (CommunitySettingRealmProxy)o;

        String path = proxyState.f().C();
        String otherPath = aCommunitySetting.proxyState.f().C();
        // Null on both sides counts as a match; null on only one side makes the proxies unequal.
        // The table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aCommunitySetting.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aCommunitySetting.proxyState.g().getIndex()) return false;

        return true;
    }

    // Column indices of the CommunitySetting table
    static final class CommunitySettingColumnInfo extends ColumnInfo {
        /**
         * Each index is set once in the constructor from the schema entry named
         * "CommunitySetting". All accessors, copy, insert and insertList read it.
         */
        long organiserIdIndex;
        long eventIdIndex;
        long communitySettingTypeIdIndex;
        long communityFunctionalityTypeIdIndex;
        long isEmailIndex;
        long isDesktopIndex;
        long isInAppIndex;
        long isTabIndex;
        long isValueIndex;
        long isModerateIndex;
        long scoreIndex;
        long colorIndex;
        /**
         * Taken from objectSchemaInfo.c(). Within this class, copy reads it only to pass it to the
         * OsObjectBuilder.
         */
        long maxColumnIndex;

        /**
         * The 12 passed to super equals the number of index fields set below. Each b(...) call
         * receives the field name twice plus the CommunitySetting schema.
         */
        CommunitySettingColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CommunitySetting");
            this.organiserIdIndex = b("organiserId", "organiserId", objectSchemaInfo);
            this.eventIdIndex = b("eventId", "eventId", objectSchemaInfo);
            this.communitySettingTypeIdIndex = b("communitySettingTypeId", "communitySettingTypeId", objectSchemaInfo);
            this.communityFunctionalityTypeIdIndex = b("communityFunctionalityTypeId", "communityFunctionalityTypeId", objectSchemaInfo);
            this.isEmailIndex = b("isEmail", "isEmail", objectSchemaInfo);
            this.isDesktopIndex = b("isDesktop", "isDesktop", objectSchemaInfo);
            this.isInAppIndex = b("isInApp", "isInApp", objectSchemaInfo);
            this.isTabIndex = b("isTab", "isTab", objectSchemaInfo);
            this.isValueIndex = b("isValue", "isValue", objectSchemaInfo);
            this.isModerateIndex = b("isModerate", "isModerate", objectSchemaInfo);
            this.scoreIndex = b("score", "score", objectSchemaInfo);
            this.colorIndex = b("color", "color", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        /**
         * Copies every index, maxColumnIndex included, from src to dst. Both must be
         * CommunitySettingColumnInfo, or the casts throw ClassCastException. A new field must be
         * copied here too, or dst keeps its old value for that field.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final CommunitySettingColumnInfo srcInfo = (CommunitySettingColumnInfo) src;
            final CommunitySettingColumnInfo dstInfo = (CommunitySettingColumnInfo) dst;
            dstInfo.organiserIdIndex = srcInfo.organiserIdIndex;
            dstInfo.eventIdIndex = srcInfo.eventIdIndex;
            dstInfo.communitySettingTypeIdIndex = srcInfo.communitySettingTypeIdIndex;
            dstInfo.communityFunctionalityTypeIdIndex = srcInfo.communityFunctionalityTypeIdIndex;
            dstInfo.isEmailIndex = srcInfo.isEmailIndex;
            dstInfo.isDesktopIndex = srcInfo.isDesktopIndex;
            dstInfo.isInAppIndex = srcInfo.isInAppIndex;
            dstInfo.isTabIndex = srcInfo.isTabIndex;
            dstInfo.isValueIndex = srcInfo.isValueIndex;
            dstInfo.isModerateIndex = srcInfo.isModerateIndex;
            dstInfo.scoreIndex = srcInfo.scoreIndex;
            dstInfo.colorIndex = srcInfo.colorIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }
}
