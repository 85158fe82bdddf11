/*
 * Maps the Feature model onto a Realm table of four nullable string columns: name, isActive, type
 * and onboardingTitle. Static helpers build the expected schema, turn it into a FeatureColumnInfo,
 * and copy unmanaged Feature objects into a Realm, either through an OsObjectBuilder
 * (copyOrUpdate, then copy) or straight into native rows (insert, insertList). createDetachedCopy
 * goes the other way and produces plain Feature instances. A proxy reads and writes its row
 * through proxyState and columnInfo, which O() fills from the current thread's object context;
 * newProxyInstance fills that context before constructing the proxy and calls a() on it
 * afterwards.
 */
package io.realm;

import com.torritra.models.statecall.Feature;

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
 * Each managed Feature is one of these, bound to a single row; the realmGet$ and realmSet$
 * overrides replace field access with reads and writes on that row.
 */
public class FeatureRealmProxy extends Feature implements RealmObjectProxy, FeatureRealmInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * f, g, h and i hold the values from b(...) for name, isActive, type and onboardingTitle;
     * every native setter and row accessor in this class passes them as the column argument. e
     * comes from the object schema's c() and is passed to OsObjectBuilder in copy.
     */
    static final class FeatureColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        FeatureColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The argument 4 equals the number of columns read below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("Feature");
            this.f = b("name", "name", objectSchemaInfo);
            this.g = b("isActive", "isActive", objectSchemaInfo);
            this.h = b("type", "type", objectSchemaInfo);
            this.i = b("onboardingTitle", "onboardingTitle", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            FeatureColumnInfo source = (FeatureColumnInfo) src;
            FeatureColumnInfo destination = (FeatureColumnInfo) dst;
            destination.f = source.f;
            destination.g = source.g;
            destination.h = source.h;
            destination.i = source.i;
            destination.e = source.e;
        }
    }
    
    /**
     * columnInfo and proxyState stay null until O() runs, and every getter and setter dereferences
     * both.
     */
    private FeatureColumnInfo columnInfo;
    private ProxyState<Feature> proxyState;

    FeatureRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Returns the proxy already recorded for this feature, so an object reached twice in one
     * operation produces one row. Otherwise it writes the four strings into a builder keyed by
     * columnInfo.e and the import flags, builds the row with D(), wraps it in a new proxy and
     * records it in map before returning.
     */
    public static Feature copy(Realm realm, FeatureColumnInfo columnInfo, Feature feature, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy cachedProxy = map.get(feature);
        if (cachedProxy != null) {
            return (Feature) cachedProxy;
        }
        Table table = realm.e0(Feature.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.e, set);
        osObjectBuilder.B(columnInfo.f, feature.realmGet$name());
        osObjectBuilder.B(columnInfo.g, feature.realmGet$isActive());
        osObjectBuilder.B(columnInfo.h, feature.realmGet$type());
        osObjectBuilder.B(columnInfo.i, feature.realmGet$onboardingTitle());
        FeatureRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.D());
        map.put(feature, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * An object already managed by a Realm whose C() equals the target's is returned as it is.
     * Anything else goes through the map lookup and, if not found there, through copy.
     */
    public static Feature copyOrUpdate(Realm realm, FeatureColumnInfo columnInfo, Feature feature, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (feature instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) feature;
            if (proxy.B().f() != null) {
                BaseRealm sourceRealm = proxy.B().f();
                // This check runs before the C() comparison, so a source Realm with a different a
                // is rejected even when both C() values match.
                if (sourceRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (sourceRealm.C().equals(realm.C())) {
                    return feature;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        RealmObjectProxy cachedProxy = map.get(feature);
        return cachedProxy != null ? (Feature) cachedProxy : copy(realm, columnInfo, feature, update, map, set);
    }

    public static FeatureColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new FeatureColumnInfo(osSchemaInfo);
    }

    /**
     * map stores, per source object, the depth it was first copied at (a) and the copy (b). null
     * is returned past maxDepth or for null input. If the object was cached at the same or a
     * smaller depth, the cached copy is returned untouched.
     */
    public static Feature createDetachedCopy(Feature feature, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Feature feature2;
        if (currentDepth > maxDepth || feature == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(feature);
        if (cacheData == null) {
            feature2 = new Feature();
            map.put(feature, new RealmObjectProxy.CacheData<>(currentDepth, feature2));
        } else if (currentDepth >= cacheData.a) {
            return (Feature) cacheData.b;
        } else {
            feature2 = (Feature) cacheData.b;
            cacheData.a = currentDepth;
        }
        feature2.realmSet$name(feature.realmGet$name());
        feature2.realmSet$isActive(feature.realmGet$isActive());
        feature2.realmSet$type(feature.realmGet$type());
        feature2.realmSet$onboardingTitle(feature.realmGet$onboardingTitle());
        return feature2;
    }

    /**
     * The 4 equals the number of c(...) calls below. isActive is declared as STRING like the
     * others, so its accessors take and return String.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Feature", 4, 0);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("isActive", RealmFieldType.STRING, false, false, false);
        builder.c("type", RealmFieldType.STRING, false, false, false);
        builder.c("onboardingTitle", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * A proxy managed by a Realm with the same C() value keeps its row, and that row's index is
     * returned without writing anything. Unlike insertList, map is not consulted first, so each
     * call with an unmanaged object adds a new row.
     */
    public static long insert(Realm realm, Feature feature, Map<RealmModel, Long> map) {
        if (feature instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) feature;
            if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
                return proxy.B().g().getIndex();
            }
        }
        Table table = realm.e0(Feature.class);
        // Fetched once and reused by all four native setters below.
        long nativePtr = table.getNativePtr();
        FeatureColumnInfo columnInfo = (FeatureColumnInfo) realm.D().d(Feature.class);
        long createRow = OsObject.createRow(table);
        // The mapping is recorded before the column values are written.
        map.put(feature, Long.valueOf(createRow));
        String realmGet$name = feature.realmGet$name();
        // Each column is written explicitly, so a null getter value stores null instead of leaving
        // the new row's default.
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, createRow, false);
        }
        String realmGet$isActive = feature.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, createRow, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, createRow, false);
        }
        String realmGet$type = feature.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, createRow, realmGet$type, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.h, createRow, false);
        }
        String realmGet$onboardingTitle = feature.realmGet$onboardingTitle();
        if (realmGet$onboardingTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, createRow, realmGet$onboardingTitle, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.i, createRow, false);
        }
        return createRow;
    }

    /**
     * Resolves the table, pointer and column info once, then handles each element like insert.
     * Objects already in map are skipped, so a duplicate in the iterator yields one row. Elements
     * that are not Feature fail the cast with ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.e0(Feature.class);
        long nativePtr = table.getNativePtr();
        FeatureColumnInfo columnInfo = (FeatureColumnInfo) realm.D().d(Feature.class);
        while (it.hasNext()) {
            FeatureRealmInterface object = (Feature) it.next();
            if (!map.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Objects already managed by this Realm only record their existing row
                    if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
                        ((Map) map).put(object, Long.valueOf(proxy.B().g().getIndex()));
                        continue;
                    }
                }
                // From here on, the per-column writes match insert, including the null branches.
                long createRow = OsObject.createRow(table);
                ((Map) map).put(object, Long.valueOf(createRow));
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.f, createRow, false);
                }
                String realmGet$isActive = object.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetString(nativePtr, columnInfo.g, createRow, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.g, createRow, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, columnInfo.h, createRow, realmGet$type, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.h, createRow, false);
                }
                String realmGet$onboardingTitle = object.realmGet$onboardingTitle();
                if (realmGet$onboardingTitle != null) {
                    Table.nativeSetString(nativePtr, columnInfo.i, createRow, realmGet$onboardingTitle, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.i, createRow, false);
                }
            }
        }
    }

    /**
     * The thread's context is filled through g(...) with the Realm, the row and Feature's column
     * info before the constructor runs, and a() is called on it after. O() reads c(), e(), f(),
     * b() and d() from that same context.
     */
    private static FeatureRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        realmObjectContext.g(baseRealm, row, baseRealm.D().d(Feature.class), false, Collections.emptyList());
        FeatureRealmProxy obj = new FeatureRealmProxy();
        realmObjectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> B() {
        return this.proxyState;
    }

    @Override
    public void O() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
            this.columnInfo = (FeatureColumnInfo) realmObjectContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.r(realmObjectContext.e());
            this.proxyState.s(realmObjectContext.f());
            this.proxyState.o(realmObjectContext.b());
            this.proxyState.q(realmObjectContext.d());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (FeatureRealmProxy.class == cls) {
                FeatureRealmProxy other = (FeatureRealmProxy) obj;
                String path = this.proxyState.f().C();
                String otherPath = other.proxyState.f().C();
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                String tableName = this.proxyState.g().c().n();
                String otherTableName = other.proxyState.g().c().n();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }
                return this.proxyState.g().getIndex() == other.proxyState.g().getIndex();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.f().C();
        String tableName = this.proxyState.g().c().n();
        long index = this.proxyState.g().getIndex();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public String realmGet$isActive() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.g);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.f);
    }

    @Override
    public String realmGet$onboardingTitle() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.i);
    }

    @Override
    public String realmGet$type() {
        this.proxyState.f().f();
        return this.proxyState.g().P(this.columnInfo.h);
    }

    @Override
    public void realmSet$isActive(String str) {
        Row row;
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (str == null) {
                this.proxyState.g().r(this.columnInfo.g);
            } else {
                this.proxyState.g().b(this.columnInfo.g, str);
            }
        } else if (this.proxyState.d()) {
            row = this.proxyState.g();
            if (str == null) {
                row.c().B(this.columnInfo.g, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.g, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public void realmSet$name(String str) {
        Row row;
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (str == null) {
                this.proxyState.g().r(this.columnInfo.f);
            } else {
                this.proxyState.g().b(this.columnInfo.f, str);
            }
        } else if (this.proxyState.d()) {
            row = this.proxyState.g();
            if (str == null) {
                row.c().B(this.columnInfo.f, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.f, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public void realmSet$onboardingTitle(String str) {
        Row row;
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (str == null) {
                this.proxyState.g().r(this.columnInfo.i);
            } else {
                this.proxyState.g().b(this.columnInfo.i, str);
            }
        } else if (this.proxyState.d()) {
            row = this.proxyState.g();
            if (str == null) {
                row.c().B(this.columnInfo.i, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.i, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public void realmSet$type(String str) {
        Row row;
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (str == null) {
                this.proxyState.g().r(this.columnInfo.h);
            } else {
                this.proxyState.g().b(this.columnInfo.h, str);
            }
        } else if (this.proxyState.d()) {
            row = this.proxyState.g();
            if (str == null) {
                row.c().B(this.columnInfo.h, row.getIndex(), true);
            } else {
                row.c().C(this.columnInfo.h, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        String str = "Feature = proxy[";
        stringBuilder.append(str);
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        // str is reused: it first held the prefix, now holds the null placeholder, and below it
        // may be replaced by onboardingTitle's value.
        str = "null";
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isActive");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("onboardingTitle");
        stringBuilder.append(":");
        if (realmGet$onboardingTitle() != null) {
            str = realmGet$onboardingTitle();
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
