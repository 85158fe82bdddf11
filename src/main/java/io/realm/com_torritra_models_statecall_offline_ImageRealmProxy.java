/*
 * Binds the Image model to rows of a table with four string columns. a_2 resolves the column keys
 * from the schema that Z() builds, and each proxy instance reads and writes its row through those
 * keys and its ProxyState. W and V copy an object into a Realm, Y copies back out to plain objects
 * up to a depth, and b0 and c0 insert rows directly through native setters. The copy and insert
 * paths share a cache map from source object to result, which keeps one source object from
 * becoming two rows within a pass. A proxy instance takes its state from the thread-local context
 * that d0 fills just before construction.
 */
package io.realm;

import com.torritra.models.statecall.offline.Image;

import io.realm.RealmFieldType;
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
 * Proxy for Image over four String columns: width, height, orignal and thumb. There is no link to
 * another object.
 */
public class com_torritra_models_statecall_offline_ImageRealmProxy extends Image
        implements RealmObjectProxy, com_torritra_models_statecall_offline_ImageRealmProxyInterface {
    /**
     * Built once when the class loads and returned by a0().
     */
    private static final OsObjectSchemaInfo c = Z();
    /**
     * Column keys for this proxy's table, assigned by O() from the object context.
     */
    private a_2 a;
    /**
     * Holds this proxy's Realm, row and flags, and every accessor goes through it. O() creates it
     * on the first call only.
     */
    private ProxyState<Image> b;

    com_torritra_models_statecall_offline_ImageRealmProxy() {
        b.p();
    }

    /**
     * The new row is put in the cache before returning, so another copy in the same pass reuses it
     * instead of adding a second row.
     */
    public static Image V(Realm realm, a_2 columnInfo, Image newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> exclude) {
        // The lookup comes before any write, so an object met earlier in this pass gets back its
        // proxy and no new row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Image)cachedRealmObject;
        } else {
            Table table = realm.e0(Image.class);
            // Values are staged in the builder against columnInfo's keys, and builder.D() below
            // yields the row that d0 wraps. The exclude set is passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, exclude);
            builder.B(columnInfo.f, newObject.realmGet$width());
            builder.B(columnInfo.g, newObject.realmGet$height());
            builder.B(columnInfo.h, newObject.realmGet$orignal());
            builder.B(columnInfo.i, newObject.realmGet$thumb());
            // d0 turns the row that D() returns into a new proxy bound to this Realm.
            com_torritra_models_statecall_offline_ImageRealmProxy imageRealmProxy = d0(realm, builder.D());
            cache.put(newObject, imageRealmProxy);
            return imageRealmProxy;
        }
    }

    /**
     * A proxy bound to a Realm whose field a differs is rejected. A proxy whose Realm has an equal
     * C() is returned as is, and nothing is copied.
     */
    public static Image W(Realm realm, a_2 columnInfo, Image object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> exclude) {
        // Only a proxy can already belong to a Realm. An unmanaged Image always goes on to the
        // cache check and copy below.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            BaseRealm proxyRealm = realmObjectProxy.B().f();
            if (proxyRealm != null) {
                BaseRealm otherRealm = realmObjectProxy.B().f();
                // Field a of the two Realms is compared by identity with !=, so both must hold the
                // very same instance to pass.
                if (proxyRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.h.get();
        // A cache hit returns the proxy made earlier in this pass. Otherwise V does the copy and
        // also records the result in the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (Image)(cachedRealmObject != null ? cachedRealmObject : V(realm, columnInfo, object, update, cache, exclude));
    }

    /**
     * Reads the four column keys from schemaInfo. The result is the a_2 that V and W receive as
     * columnInfo.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for a null input. With maxDepth 0, depth 0 is still copied.
     */
    public static Image Y(Image realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 2 with maxDepth 1 returns null and leaves the cache untouched.
        if (currentDepth <= maxDepth && realmObject != null) {
            // Each cache value pairs the depth at which the copy was made (a) with the copy itself
            // (b).
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            Image unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Image();
                // The entry records currentDepth, so a later visit at a shallower depth can tell
                // that it must refill this copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // Already copied at this depth or shallower, so it is reused unchanged.
                if (currentDepth >= cachedObject.a) {
                    return (Image)cachedObject.b;
                }

                // Seen before only at a deeper level, for example first at 3 and now at 1. The
                // same instance is refilled and its depth lowered to 1.
                unmanagedObject = (Image)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            // The four strings are copied by reference. With no link fields there is nothing to
            // descend into, so depth only matters for the cache checks above.
            unmanagedObject.realmSet$width(realmObject.realmGet$width());
            unmanagedObject.realmSet$height(realmObject.realmGet$height());
            unmanagedObject.realmSet$orignal(realmObject.realmGet$orignal());
            unmanagedObject.realmSet$thumb(realmObject.realmGet$thumb());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Being private, this runs only from the initializer of c. The Builder receives the class name
     * "Image", the column count 4 and a second count of 0.
     */
    private static OsObjectSchemaInfo Z() {
        // The count 4 matches the four columns added below. These names must match the lookups in
        // a_2, including the spelling "orignal".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Image", 4, 0);
        builder.c("width", RealmFieldType.STRING, false, false, false);
        builder.c("height", RealmFieldType.STRING, false, false, false);
        builder.c("orignal", RealmFieldType.STRING, false, false, false);
        builder.c("thumb", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the shared instance built at class load, so every caller sees the same object.
     */
    public static OsObjectSchemaInfo a0() {
        return c;
    }

    /**
     * Returns the existing row index for a proxy of a Realm with an equal C(). Otherwise it always
     * adds a row, so inserting the same unmanaged object twice gives two rows.
     */
    public static long b0(Realm realm, Image object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // A proxy whose state has a null f(), or whose Realm has a different C(), falls
            // through and gets a new row here.
            if (realmObjectProxy.B().f() != null && realmObjectProxy.B().f().C().equals(realm.C())) {
                return realmObjectProxy.B().g().getIndex();
            }
        }

        Table table = realm.e0(Image.class);
        // The raw pointer lets the native setters below write by column key and row index without
        // building Row objects.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's own schema lookup by class rather than from a caller,
        // so they match this Realm's table.
        a_2 columnInfo = (a_2)realm.D().d(Image.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written. A null field is stored as null rather than
        // skipped.
        cache.put(object, rowIndex);
        String realmGet$width = object.realmGet$width();
        if (realmGet$width != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$width, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$orignal = object.realmGet$orignal();
        if (realmGet$orignal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$orignal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        String realmGet$thumb = object.realmGet$thumb();
        if (realmGet$thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$thumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so a duplicate within one batch is inserted once.
     * Proxies of this Realm are recorded with their existing index. An empty iterator adds no
     * rows.
     */
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, the pointer and the column keys are looked up once before the loop and reused
        // for every object.
        Table table = realm.e0(Image.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.D().d(Image.class);

        // The two outer loops never repeat. The inner loop runs until the iterator is drained, and
        // then the return ends the method.
        while(true) {
            while(true) {
                while(objects.hasNext()) {
                    Image object = (Image)objects.next();
                    // An object seen earlier in this batch, or in an earlier call that shared this
                    // cache, is skipped entirely.
                    if (!cache.containsKey(object)) {
                        if (object instanceof RealmObjectProxy) {
                            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                            if (realmObjectProxy.B().f() != null && realmObjectProxy.B().f().C().equals(realm.C())) {
                                cache.put(object, realmObjectProxy.B().g().getIndex());
                                continue;
                            }
                        }

                        long rowIndex = OsObject.createRow(table);
                        // The object is cached right after its row is created and before any field
                        // is written, as in b0.
                        cache.put(object, rowIndex);
                        // The per-field write is the same as in b0: a non-null string is set, and
                        // null sets the cell to null.
                        String realmGet$width = object.realmGet$width();
                        if (realmGet$width != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$width, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                        }

                        String realmGet$height = object.realmGet$height();
                        if (realmGet$height != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$height, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }

                        String realmGet$orignal = object.realmGet$orignal();
                        if (realmGet$orignal != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$orignal, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                        }

                        String realmGet$thumb = object.realmGet$thumb();
                        if (realmGet$thumb != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$thumb, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                        }
                    }
                }

                return;
            }
        }
    }

    /**
     * The constructor runs between g(...) and a() on the same thread-local context. O() takes its
     * column info and state from that context.
     */
    private static com_torritra_models_statecall_offline_ImageRealmProxy d0(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.h.get();
        // Fills the thread-local context with this Realm, the row and Image's column info from
        // this Realm's schema, which O() then reads back during construction.
        objectContext.g(realm, row, realm.D().d(Image.class), false, Collections.emptyList());
        com_torritra_models_statecall_offline_ImageRealmProxy obj = new com_torritra_models_statecall_offline_ImageRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns b as it is. It stays null until O() has run.
     */
    public ProxyState<?> B() {
        return this.b;
    }

    public void O() {
        // Runs its setup only once. Later calls leave a and b as they are.
        if (this.b == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.h.get();
            // The cast assumes the context holds Image's a_2 column info, as d0 provides.
            this.a = (a_2)objectContext.c();
            this.b = new ProxyState(this);
            // The Realm, the row and the remaining values are copied one by one from the context,
            // so all of them must be in place before this runs.
            this.b.r(objectContext.e());
            this.b.s(objectContext.f());
            this.b.o(objectContext.b());
            this.b.q(objectContext.d());
        }

    }

    /**
     * Equal only for the exact class com_torritra_models_statecall_offline_ImageRealmProxy with the same Realm C(), the same table name and the same
     * row index. An unmanaged Image is never equal to a proxy.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (com_torritra_models_statecall_offline_ImageRealmProxy.class != o.getClass()) {
            return false;
        } else {
            com_torritra_models_statecall_offline_ImageRealmProxy aImage = (com_torritra_models_statecall_offline_ImageRealmProxy)o;
            String path = this.b.f().C();
            String otherPath = aImage.b.f().C();
            if (path == null ? otherPath == null : path.equals(otherPath)) {
                String tableName = this.b.g().c().n();
                String otherTableName = aImage.b.g().c().n();
                if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
                    // Row indexes are compared only after both names match, so equal indexes in
                    // different tables or Realms stay unequal.
                    return this.b.g().getIndex() == aImage.b.g().getIndex();
                }
            }

            return false;
        }
    }

    /**
     * Built from the same three keys as equals, so equal proxies hash alike.
     */
    public int hashCode() {
        String realmName = this.b.f().C();
        String tableName = this.b.g().c().n();
        long index = this.b.g().getIndex();
        // Uses the usual 17/31 accumulation. Each step multiplies the running result by 31 before
        // adding the next key, so the order of keys matters.
        int result = 17;
        // A null name adds 0 instead of throwing.
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long index into an int. Index 5 gives 5, and index 2^32 gives 1.
        result = 31 * result + (int)(index ^ index >>> 32);
        return result;
    }

    /**
     * Column keys in a_2: width is f, height is g, orignal is h, thumb is i.
     */
    public String realmGet$height() {
        // Every getter calls f() on the Realm before reading its column from the row.
        this.b.f().f();
        return this.b.g().P(this.a.g);
    }

    public String realmGet$orignal() {
        // Same read as height, on key h.
        this.b.f().f();
        return this.b.g().P(this.a.h);
    }

    public String realmGet$thumb() {
        // Same read as height, on key i.
        this.b.f().f();
        return this.b.g().P(this.a.i);
    }

    public String realmGet$width() {
        // Same read as height, on key f.
        this.b.f().f();
        return this.b.g().P(this.a.f);
    }

    /**
     * When b.i() holds but b.d() does not, nothing is written. null goes through a separate call,
     * not through the String write.
     */
    public void realmSet$height(String value) {
        if (this.b.i()) {
            // In the i() branch the write goes through the row's table with its index and a final
            // true, instead of through the row as in the else branch.
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    // B stores null at column g for this row index, and C stores the string.
                    row.c().B(this.a.g, row.getIndex(), true);
                } else {
                    row.c().C(this.a.g, row.getIndex(), value, true);
                }
            }
        } else {
            // The Realm's f() runs before the write, just as it does before each read.
            this.b.f().f();
            if (value == null) {
                // r sets the cell to null, and b writes the string.
                this.b.g().r(this.a.g);
            } else {
                this.b.g().b(this.a.g, value);
            }
        }

    }

    public void realmSet$orignal(String value) {
        // Same branches as realmSet$height, on column h.
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    row.c().B(this.a.h, row.getIndex(), true);
                } else {
                    row.c().C(this.a.h, row.getIndex(), value, true);
                }
            }
        } else {
            this.b.f().f();
            if (value == null) {
                this.b.g().r(this.a.h);
            } else {
                this.b.g().b(this.a.h, value);
            }
        }

    }

    public void realmSet$thumb(String value) {
        // Same branches as realmSet$height, on column i.
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    row.c().B(this.a.i, row.getIndex(), true);
                } else {
                    row.c().C(this.a.i, row.getIndex(), value, true);
                }
            }
        } else {
            this.b.f().f();
            if (value == null) {
                this.b.g().r(this.a.i);
            } else {
                this.b.g().b(this.a.i, value);
            }
        }

    }

    public void realmSet$width(String value) {
        // Same branches as realmSet$height, on column f.
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    row.c().B(this.a.f, row.getIndex(), true);
                } else {
                    row.c().C(this.a.f, row.getIndex(), value, true);
                }
            }
        } else {
            this.b.f().f();
            if (value == null) {
                this.b.g().r(this.a.f);
            } else {
                this.b.g().b(this.a.f, value);
            }
        }

    }

    /**
     * With only width set to "100" this gives "Image =
     * proxy[{width:100},{height:null},{orignal:null},{thumb:null}]".
     */
    public String toString() {
        // An invalid proxy prints fixed text, and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("Image = proxy[");
            stringBuilder.append("{width:");
            // A non-null value is read twice, once for the test and once for the append.
            stringBuilder.append(this.realmGet$width() != null ? this.realmGet$width() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{height:");
            stringBuilder.append(this.realmGet$height() != null ? this.realmGet$height() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{orignal:");
            stringBuilder.append(this.realmGet$orignal() != null ? this.realmGet$orignal() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{thumb:");
            stringBuilder.append(this.realmGet$thumb() != null ? this.realmGet$thumb() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * super(4) matches the four columns. Adding a column means updating both the constructor and
     * c(), or copies will carry stale keys.
     */
    static final class a_2 extends ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        /**
         * Holds objectSchemaInfo.c(). V passes it to the OsObjectBuilder as the second argument.
         */
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            // Looks up the schema by the same name "Image" that Z() registers, so the keys below
            // resolve against that definition.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Image");
            // Both name arguments are the same string for every column, each spelled as in Z().
            this.f = this.b("width", "width", objectSchemaInfo);
            this.g = this.b("height", "height", objectSchemaInfo);
            this.h = this.b("orignal", "orignal", objectSchemaInfo);
            this.i = this.b("thumb", "thumb", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        /**
         * Both sides are cast to a_2, so this copy only works between column infos of this class.
         */
        protected final void c(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            a_2 src = (a_2)rawSrcColumnInfo;
            a_2 dst = (a_2)rawDstColumnInfo;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.e = src.e;
        }
    }
}
