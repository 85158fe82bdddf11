/*
 * Binds the PrivacyPolicy model, with its two nullable string fields label and link, to a Realm
 * table row. Static helpers describe the expected schema, resolve column indexes, copy unmanaged
 * objects into a Realm, write rows directly through native table calls, and build detached
 * unmanaged copies. Each instance reads and writes its row through a ProxyState that
 * injectRealmAccessors fills from the current thread's object context. Callers supply maps that
 * track copies, so within one operation the same source object always maps to one result.
 */
package io.realm;

import com.torritra.models.statecall.PrivacyPolicy;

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

public class PrivacyPolicyRealmProxy extends PrivacyPolicy implements RealmObjectProxy, PrivacyPolicyRealmProxyInterface {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this instance, taken from the object context in injectRealmAccessors and
     * used by every getter and setter.
     */
    private PrivacyPolicyColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags; it stays null until
     * injectRealmAccessors runs.
     */
    private ProxyState<PrivacyPolicy> proxyState;

    /**
     * Maps the label and link properties to their column indexes in the PrivacyPolicy table of a
     * given schema.
     */
    static final class PrivacyPolicyColumnInfo extends ColumnInfo {
        long labelIndex;
        long linkIndex;
        long maxColumnIndexValue;

        PrivacyPolicyColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sized for the two columns registered just below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("PrivacyPolicy");
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
            // Passed to OsObjectBuilder in copy when a new row is built.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all three indexes; both arguments must be PrivacyPolicyColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            PrivacyPolicyColumnInfo source = (PrivacyPolicyColumnInfo) src;
            PrivacyPolicyColumnInfo target = (PrivacyPolicyColumnInfo) dst;
            target.labelIndex = source.labelIndex;
            target.linkIndex = source.linkIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Package-private; newProxyInstance creates instances after filling the object context, and
     * marking construction finished sends later setter calls down the checked write path instead
     * of the default-value path.
     */
    PrivacyPolicyRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row from an unmanaged object by reading label and link into an
     * OsObjectBuilder, then wraps the row in a fresh proxy.
     */
    public static PrivacyPolicy copy(Realm realm, PrivacyPolicyColumnInfo privacyPolicyColumnInfo, PrivacyPolicy privacyPolicy, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A source already copied in this operation returns its earlier proxy, so repeated
        // references produce one row, not duplicates.
        RealmObjectProxy realmObjectProxy = map.get(privacyPolicy);
        if (realmObjectProxy != null) {
            return (PrivacyPolicy) realmObjectProxy;
        }
        Table table = realm.getTable(PrivacyPolicy.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, privacyPolicyColumnInfo.maxColumnIndexValue, set);
        osObjectBuilder.addString(privacyPolicyColumnInfo.labelIndex, privacyPolicy.realmGet$label());
        osObjectBuilder.addString(privacyPolicyColumnInfo.linkIndex, privacyPolicy.realmGet$link());
        PrivacyPolicyRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recorded before returning so later lookups for the same source reuse this proxy.
        map.put(privacyPolicy, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, rejects
     * objects owned by a Realm on another thread, and otherwise returns the cached proxy from the
     * map or delegates to copy.
     */
    public static PrivacyPolicy copyOrUpdate(Realm realm, PrivacyPolicyColumnInfo privacyPolicyColumnInfo, PrivacyPolicy privacyPolicy, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (privacyPolicy instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) privacyPolicy;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs first, so a proxy from another thread throws even when its
                // path matches.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    return privacyPolicy;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(privacyPolicy);
        return cachedProxy != null ? (PrivacyPolicy) cachedProxy : copy(realm, privacyPolicyColumnInfo, privacyPolicy, update, map, set);
    }

    public static PrivacyPolicyColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PrivacyPolicyColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged PrivacyPolicy holding the current label and link, or returns null when
     * the source is null or currentDepth exceeds maxDepth. The map records each copy with the
     * shallowest depth it was reached at. Example: first reached at depth 2, then at depth 1, the
     * second call reuses the same object, lowers minDepth to 1 and refreshes its fields; a later
     * call at depth 3 returns the cached object unchanged.
     */
    public static PrivacyPolicy createDetachedCopy(PrivacyPolicy privacyPolicy, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth <= maxDepth && privacyPolicy != null) {
            RealmObjectProxy.CacheData cacheData = map.get(privacyPolicy);
            PrivacyPolicy unmanagedCopy;
            if (cacheData == null) {
                unmanagedCopy = new PrivacyPolicy();
                map.put(privacyPolicy, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
            } else if (currentDepth >= cacheData.minDepth) {
                return (PrivacyPolicy) cacheData.object;
            } else {
                unmanagedCopy = (PrivacyPolicy) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            unmanagedCopy.realmSet$label(privacyPolicy.realmGet$label());
            unmanagedCopy.realmSet$link(privacyPolicy.realmGet$link());
            return unmanagedCopy;
        }
        return null;
    }

    /**
     * Both string properties are registered as not primary key, not indexed and not required, so
     * their columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrivacyPolicy", 2, 0);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes the object as a new row directly through native table calls without creating a proxy,
     * and returns the row index. A proxy already managed by a Realm at the same path is not
     * written again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, PrivacyPolicy privacyPolicy, Map<RealmModel, Long> map) {
        if (privacyPolicy instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) privacyPolicy;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PrivacyPolicy.class);
        long nativePtr = table.getNativePtr();
        PrivacyPolicyColumnInfo privacyPolicyColumnInfo = (PrivacyPolicyColumnInfo) realm.getSchema().getColumnInfo(PrivacyPolicy.class);
        long createRow = OsObject.createRow(table);
        // The source is mapped to its row before the fields are written.
        map.put(privacyPolicy, createRow);
        String realmGet$label = privacyPolicy.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(nativePtr, privacyPolicyColumnInfo.labelIndex, createRow, realmGet$label, false);
        } else {
            Table.nativeSetNull(nativePtr, privacyPolicyColumnInfo.labelIndex, createRow, false);
        }
        String realmGet$link = privacyPolicy.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(nativePtr, privacyPolicyColumnInfo.linkIndex, createRow, realmGet$link, false);
        } else {
            Table.nativeSetNull(nativePtr, privacyPolicyColumnInfo.linkIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of insert: resolves the table, native pointer and column info once, then writes
     * each iterated object to its own row. Objects already in the map are skipped, so duplicates
     * in the iterator yield one row, and proxies from a Realm at the same path are mapped to their
     * existing row index without any write.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(PrivacyPolicy.class);
        long nativePtr = table.getNativePtr();
        PrivacyPolicyColumnInfo privacyPolicyColumnInfo = (PrivacyPolicyColumnInfo) realm.getSchema().getColumnInfo(PrivacyPolicy.class);
        while (it.hasNext()) {
            // Each element must be a PrivacyPolicy, otherwise this cast throws ClassCastException.
            PrivacyPolicyRealmProxyInterface privacyPolicyRealmProxyInterface = (PrivacyPolicy) it.next();
            if (!map.containsKey(privacyPolicyRealmProxyInterface)) {
                if (privacyPolicyRealmProxyInterface instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) privacyPolicyRealmProxyInterface;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        ((Map) map).put(privacyPolicyRealmProxyInterface, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                ((Map) map).put(privacyPolicyRealmProxyInterface, createRow);
                String realmGet$label = privacyPolicyRealmProxyInterface.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(nativePtr, privacyPolicyColumnInfo.labelIndex, createRow, realmGet$label, false);
                } else {
                    Table.nativeSetNull(nativePtr, privacyPolicyColumnInfo.labelIndex, createRow, false);
                }
                String realmGet$link = privacyPolicyRealmProxyInterface.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(nativePtr, privacyPolicyColumnInfo.linkIndex, createRow, realmGet$link, false);
                } else {
                    Table.nativeSetNull(nativePtr, privacyPolicyColumnInfo.linkIndex, createRow, false);
                }
            }
        }
    }

    /**
     * Creates a proxy bound to the given row. The thread-local object context is filled before
     * construction and cleared after, so it carries this row's Realm, row and column info only
     * while the proxy is built; injectRealmAccessors reads those values. Default values are not
     * accepted and no fields are excluded.
     */
    private static PrivacyPolicyRealmProxy newProxyInstance(BaseRealm baseRealm, io.realm.internal.Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PrivacyPolicy.class), false, Collections.emptyList());
        PrivacyPolicyRealmProxy privacyPolicyRealmProxy = new PrivacyPolicyRealmProxy();
        realmObjectContext.clear();
        return privacyPolicyRealmProxy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Does its work once: when proxyState is already set nothing happens, otherwise it copies the
     * Realm, row, column info, default-value flag and excluded fields from the current thread's
     * object context.
     */
    @Override
    public void injectRealmAccessors() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (PrivacyPolicyColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * Two proxies are equal when their Realm paths, table names and row indexes all match, so
     * different proxy instances for one row compare equal. An unmanaged PrivacyPolicy is never
     * equal to a proxy, because the class must be exactly PrivacyPolicyRealmProxy.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivacyPolicyRealmProxy.class != obj.getClass()) {
            return false;
        }
        PrivacyPolicyRealmProxy privacyPolicyRealmProxy = (PrivacyPolicyRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = privacyPolicyRealmProxy.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // path and otherPath are reused here to hold the table names.
        path = this.proxyState.getRow$realm().getTable().getName();
        otherPath = privacyPolicyRealmProxy.proxyState.getRow$realm().getTable().getName();
        return (path == null ? otherPath != null : !path.equals(otherPath)) ? false : this.proxyState.getRow$realm().getIndex() == privacyPolicyRealmProxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies share a hash code.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // Starting from 17 * 31 = 527, it adds the path hash, multiplies by 31, adds the name
        // hash, multiplies by 31 and adds the row index folded to 32 bits. Example: index 5 folds
        // to 5, because its upper 32 bits are zero.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Checks that the Realm is still usable before reading the label column of the backing row.
     */
    @Override
    public String realmGet$label() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.labelIndex);
    }

    /**
     * Same check-then-read pattern as realmGet$label, against the link column.
     */
    @Override
    public String realmGet$link() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.linkIndex);
    }

    /**
     * While under construction the value is written only when default values are accepted, and the
     * trailing true flags the write as a default; otherwise the call has no effect. After
     * construction the Realm is checked and the row is set directly, with null stored as an
     * explicit null.
     */
    @Override
    public void realmSet$label(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.acceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.labelIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.labelIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.labelIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.labelIndex, str);
        }
    }

    /**
     * Same two-phase logic as realmSet$label, aimed at the link column.
     */
    @Override
    public void realmSet$link(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.acceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.linkIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.linkIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.linkIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.linkIndex, str);
        }
    }

    /**
     * Returns the text Invalid object for a deleted object or one whose Realm is closed, without
     * reading its row; otherwise prints both fields, showing null as the word null. Example: label
     * Terms and link null give PrivacyPolicy = proxy[{label:Terms},{link:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PrivacyPolicy = proxy[");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
