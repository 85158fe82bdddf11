/*
 * Maps the Option model onto a Realm table with eleven string columns and one string-list column,
 * "voters". The static side declares the expected schema and builds OptionColumnInfo, which
 * resolves column indices by name. It also moves data between plain Option objects and rows:
 * createDetachedCopy reads a row into a new Option, copyOrUpdate and copyInto build a row through
 * OsObjectBuilder and wrap it with bindRow, and insertRow and insertAllRows write directly to the
 * table through its native pointer. Instance accessors read and write the bound row through
 * proxyState and columnInfo, and only O() assigns those two fields. Identity methods compare
 * realm, table name and row index, not field values.
 */
package io.realm;

import com.torritra.models.statecall.offline.Option;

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
 * Adding or renaming a field means editing, in step, OptionColumnInfo (constructor and c),
 * createExpectedObjectSchemaInfo, the getter and setter pair, toString, createDetachedCopy,
 * copyInto, insertRow and insertAllRows, since each lists the twelve fields by hand.
 */
public class k4 extends Option
    implements RealmObjectProxy, l4 {

    /**
     * Holds one column index per Option field. The indices are looked up by name in the "Option"
     * schema at runtime rather than fixed, so every row access goes through an instance of this
     * class.
     */
    static final class OptionColumnInfo extends ColumnInfo {
        /**
         * Read from the schema after all columns are registered, and passed to the OsObjectBuilder
         * constructor in copyInto.
         */
        long maxColumnIndex;
        long idColIndex;
        long feedIdColIndex;
        long titleColIndex;
        long localCreatedAtColIndex;
        long createdAtColIndex;
        long votersColIndex;
        long hitsColIndex;
        long isActiveColIndex;
        long categoryColIndex;
        long vColIndex;
        long isCorrectAnswerColIndex;
        long isCheckedColIndex;

        OptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 here matches the twelve addColumnDetails calls below and the 12 properties
            // declared in createExpectedObjectSchemaInfo, so a new column must raise all three
            // together.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Option");
            // The Java field name and the column name are passed as the same string, and both must
            // match the name declared in createExpectedObjectSchemaInfo; a rename has to change
            // every place together.
            this.idColIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.feedIdColIndex = addColumnDetails("feedId", "feedId", objectSchemaInfo);
            this.titleColIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.localCreatedAtColIndex = addColumnDetails("localCreatedAt", "localCreatedAt", objectSchemaInfo);
            this.createdAtColIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.votersColIndex = addColumnDetails("voters", "voters", objectSchemaInfo);
            this.hitsColIndex = addColumnDetails("hits", "hits", objectSchemaInfo);
            this.isActiveColIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.categoryColIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.vColIndex = addColumnDetails("v", "v", objectSchemaInfo);
            this.isCorrectAnswerColIndex = addColumnDetails("isCorrectAnswer", "isCorrectAnswer", objectSchemaInfo);
            this.isCheckedColIndex = addColumnDetails("isChecked", "isChecked", objectSchemaInfo);
            // Taken last, after the twelve columns are registered, so it reflects the whole object
            // schema.
            this.maxColumnIndex = objectSchemaInfo.c();
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final OptionColumnInfo srcInfo = (OptionColumnInfo) src;
            final OptionColumnInfo dstInfo = (OptionColumnInfo) dst;
            dstInfo.idColIndex = srcInfo.idColIndex;
            dstInfo.feedIdColIndex = srcInfo.feedIdColIndex;
            dstInfo.titleColIndex = srcInfo.titleColIndex;
            dstInfo.localCreatedAtColIndex = srcInfo.localCreatedAtColIndex;
            dstInfo.createdAtColIndex = srcInfo.createdAtColIndex;
            dstInfo.votersColIndex = srcInfo.votersColIndex;
            dstInfo.hitsColIndex = srcInfo.hitsColIndex;
            dstInfo.isActiveColIndex = srcInfo.isActiveColIndex;
            dstInfo.categoryColIndex = srcInfo.categoryColIndex;
            dstInfo.vColIndex = srcInfo.vColIndex;
            dstInfo.isCorrectAnswerColIndex = srcInfo.isCorrectAnswerColIndex;
            dstInfo.isCheckedColIndex = srcInfo.isCheckedColIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once by the static initializer and handed out unchanged by getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in O(); every accessor uses its indices to find the right column of the bound
     * row.
     */
    private OptionColumnInfo columnInfo;
    /**
     * Stays null until O() runs, and O() treats a non-null value as already initialised and
     * returns at once.
     */
    private ProxyState<Option> proxyState;
    /**
     * Filled lazily by realmGet$voters and returned on every later call; nothing in this class
     * resets it once set.
     */
    private RealmList<String> votersCache;

    k4() {
        proxyState.p();
    }

    @Override
    public void O() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (OptionColumnInfo) context.c();
        // The ProxyState is created before the four setters run, and those setters copy the
        // remaining context values (e, f, b, d) into it.
        this.proxyState = new ProxyState<Option>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.idColIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.idColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.idColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.idColIndex);
            return;
        }
        proxyState.g().b(columnInfo.idColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$feedId() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.feedIdColIndex);
    }

    @Override
    public void realmSet$feedId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.feedIdColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.feedIdColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.feedIdColIndex);
            return;
        }
        proxyState.g().b(columnInfo.feedIdColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.titleColIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.titleColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.titleColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.titleColIndex);
            return;
        }
        proxyState.g().b(columnInfo.titleColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$localCreatedAt() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.localCreatedAtColIndex);
    }

    @Override
    public void realmSet$localCreatedAt(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.localCreatedAtColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.localCreatedAtColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.localCreatedAtColIndex);
            return;
        }
        proxyState.g().b(columnInfo.localCreatedAtColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.createdAtColIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.createdAtColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.createdAtColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.createdAtColIndex);
            return;
        }
        proxyState.g().b(columnInfo.createdAtColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$voters() {
        proxyState.f().f();
        // use the cached value if available
        if (votersCache != null) {
            return votersCache;
        } else {
            OsList osList = proxyState.g().x(columnInfo.votersColIndex, RealmFieldType.STRING_LIST);
            votersCache = new RealmList<String>(java.lang.String.class, osList, proxyState.f());
            return votersCache;
        }
    }

    @Override
    public void realmSet$voters(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("voters")) {
                return;
            }
        }
        proxyState.f().f();
        OsList osList = proxyState.g().x(columnInfo.votersColIndex, RealmFieldType.STRING_LIST);
        // w() runs before the null check, so a null value still runs w() on the stored list and
        // then returns without adding anything.
        osList.w();
        if (value == null) {
            return;
        }
        for (String element: value) {
            // Elements are handled in iteration order; null ones go through g() instead of being
            // passed to i().
            if (element == null) {
                osList.g();
            } else {
                osList.i(element);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hits() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.hitsColIndex);
    }

    @Override
    public void realmSet$hits(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.hitsColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.hitsColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.hitsColIndex);
            return;
        }
        proxyState.g().b(columnInfo.hitsColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isActive() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.isActiveColIndex);
    }

    @Override
    public void realmSet$isActive(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isActiveColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.isActiveColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isActiveColIndex);
            return;
        }
        proxyState.g().b(columnInfo.isActiveColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.categoryColIndex);
    }

    @Override
    public void realmSet$category(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.categoryColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.categoryColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.categoryColIndex);
            return;
        }
        proxyState.g().b(columnInfo.categoryColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$v() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.vColIndex);
    }

    @Override
    public void realmSet$v(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.vColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.vColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.vColIndex);
            return;
        }
        proxyState.g().b(columnInfo.vColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isCorrectAnswer() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.isCorrectAnswerColIndex);
    }

    @Override
    public void realmSet$isCorrectAnswer(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isCorrectAnswerColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.isCorrectAnswerColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isCorrectAnswerColIndex);
            return;
        }
        proxyState.g().b(columnInfo.isCorrectAnswerColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isChecked() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().P(columnInfo.isCheckedColIndex);
    }

    @Override
    public void realmSet$isChecked(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().B(columnInfo.isCheckedColIndex, row.getIndex(), true);
            } else {
                row.c().C(columnInfo.isCheckedColIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().r(columnInfo.isCheckedColIndex);
            return;
        }
        proxyState.g().b(columnInfo.isCheckedColIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Option = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedId:");
        stringBuilder.append(realmGet$feedId() != null ? realmGet$feedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localCreatedAt:");
        stringBuilder.append(realmGet$localCreatedAt() != null ? realmGet$localCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Only the size of voters is printed: a list with three entries gives
        // "{voters:RealmList<String>[3]}".
        stringBuilder.append("{voters:");
        stringBuilder.append("RealmList<String>[").append(realmGet$voters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hits:");
        stringBuilder.append(realmGet$hits() != null ? realmGet$hits() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCorrectAnswer:");
        stringBuilder.append(realmGet$isCorrectAnswer() != null ? realmGet$isCorrectAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChecked:");
        stringBuilder.append(realmGet$isChecked() != null ? realmGet$isChecked() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> B() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().C();
        String tableName = proxyState.g().c().n();
        long rowIndex = proxyState.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, rowIndex 4294967299 has high word 1 and
        // low word 3, giving 3 ^ 1 = 2, while any index below 2^32 hashes as itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because this compares getClass() with k4.class exactly, a plain Option or any subclass
        // of k4 is never equal to a k4.
        if (obj == null || obj.getClass() != k4.class) {
            return false;
        }
        k4 aOption = (k4)obj;

        String path = proxyState.f().C();
        String otherPath = aOption.proxyState.f().C();
        // The comparison is null-aware: two null strings count as a match, but one null against
        // one non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.g().c().n();
        String otherTableName = aOption.proxyState.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getIndex() != aOption.proxyState.g().getIndex()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // "Option" is declared with 12 properties, which must equal the eleven STRING columns plus
        // the voters list declared below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Option", 12, 0);
        builder.c("id", RealmFieldType.STRING, false, false, false);
        builder.c("feedId", RealmFieldType.STRING, false, false, false);
        builder.c("title", RealmFieldType.STRING, false, false, false);
        builder.c("localCreatedAt", RealmFieldType.STRING, false, false, false);
        builder.c("createdAt", RealmFieldType.STRING, false, false, false);
        // voters is declared through d as STRING_LIST, while the other eleven fields use c with
        // STRING. The names must match those used in OptionColumnInfo.
        builder.d("voters", RealmFieldType.STRING_LIST, false);
        builder.c("hits", RealmFieldType.STRING, false, false, false);
        builder.c("isActive", RealmFieldType.STRING, false, false, false);
        builder.c("category", RealmFieldType.STRING, false, false, false);
        builder.c("v", RealmFieldType.STRING, false, false, false);
        builder.c("isCorrectAnswer", RealmFieldType.STRING, false, false, false);
        builder.c("isChecked", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the single instance built when the class loaded; no new schema is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedSchemaInfo;
    }

    /**
     * Builds a fresh OptionColumnInfo from the given schema on each call.
     */
    public static OptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OptionColumnInfo(schemaInfo);
    }

    public static Option createDetachedCopy(Option realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input. For example, with maxDepth 0, a call at
        // depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Option unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Option();
            // The new object is cached before its fields are filled, so a later call with the same
            // source and the same map finds it instead of building another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Option)cachedObject.object;
            }
            unmanagedObject = (Option) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$feedId(realmObject.realmGet$feedId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$localCreatedAt(realmObject.realmGet$localCreatedAt());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        // A fresh RealmList is set first and then filled from the source's list, so the detached
        // Option holds its own list rather than the managed one. An empty source list yields an
        // empty, non-null list.
        unmanagedObject.realmSet$voters(new RealmList<String>());
        unmanagedObject.realmGet$voters().addAll(realmObject.realmGet$voters());
        unmanagedObject.realmSet$hits(realmObject.realmGet$hits());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$v(realmObject.realmGet$v());
        unmanagedObject.realmSet$isCorrectAnswer(realmObject.realmGet$isCorrectAnswer());
        unmanagedObject.realmSet$isChecked(realmObject.realmGet$isChecked());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static Option copyOrUpdate(Realm realm, OptionColumnInfo columnInfo, Option object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.B().f() != null) {
                final BaseRealm realm$realm = cachedRealmObject.B().f();
                if (realm$realm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Option) cachedRealmObject;
        } else {
            return copyInto(realm, columnInfo, object, update, cache, flags);
        }
    }

    @SuppressWarnings("cast")
    public static Option copyInto(Realm realm, OptionColumnInfo columnInfo, Option newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Option) cachedRealmObject;
        }

        Table table = realm.e0(Option.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.B(columnInfo.idColIndex, newObject.realmGet$id());
        builder.B(columnInfo.feedIdColIndex, newObject.realmGet$feedId());
        builder.B(columnInfo.titleColIndex, newObject.realmGet$title());
        builder.B(columnInfo.localCreatedAtColIndex, newObject.realmGet$localCreatedAt());
        builder.B(columnInfo.createdAtColIndex, newObject.realmGet$createdAt());
        // voters goes in as a whole list through C, while every other field goes through B.
        builder.C(columnInfo.votersColIndex, newObject.realmGet$voters());
        builder.B(columnInfo.hitsColIndex, newObject.realmGet$hits());
        builder.B(columnInfo.isActiveColIndex, newObject.realmGet$isActive());
        builder.B(columnInfo.categoryColIndex, newObject.realmGet$category());
        builder.B(columnInfo.vColIndex, newObject.realmGet$v());
        builder.B(columnInfo.isCorrectAnswerColIndex, newObject.realmGet$isCorrectAnswer());
        builder.B(columnInfo.isCheckedColIndex, newObject.realmGet$isChecked());

        // Create the underlying object and cache it
        k4 realmObjectCopy = bindRow(realm, builder.D());
        // Keying the cache by the source object makes later copies of the same source in this
        // operation return this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insertRow(Realm realm, Option object, Map<RealmModel, Long> cache) {
        // A proxy already bound to a realm whose C() string equals this realm's is not written
        // again; its existing row index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
            return ((RealmObjectProxy) object).B().g().getIndex();
        }
        Table table = realm.e0(Option.class);
        long tableNativePtr = table.getNativePtr();
        // Unlike copyInto, the column info is not passed in but fetched through
        // realm.D().d(Option.class) and cast.
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.D().d(Option.class);
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its new row index right after createRow and before any field is
        // written.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // A null string is written as an explicit null through nativeSetNull rather than skipped,
        // so every string column of the new row receives a write.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColIndex, rowIndex, false);
        }
        String realmGet$feedId = object.realmGet$feedId();
        if (realmGet$feedId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedIdColIndex, rowIndex, realmGet$feedId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedIdColIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColIndex, rowIndex, false);
        }
        String realmGet$localCreatedAt = object.realmGet$localCreatedAt();
        if (realmGet$localCreatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localCreatedAtColIndex, rowIndex, realmGet$localCreatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localCreatedAtColIndex, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColIndex, rowIndex, false);
        }

        // The voters list is opened on table.q(rowIndex) at votersColIndex. w() runs before any
        // element is handled, even when the source list is null, and null elements take g() while
        // the others take i().
        OsList votersOsList = new OsList(table.q(rowIndex), columnInfo.votersColIndex);
        votersOsList.w();
        RealmList<String> realmGet$voters = object.realmGet$voters();
        if (realmGet$voters != null) {
            for (String votersItem : realmGet$voters) {
                if (votersItem == null) {
                    votersOsList.g();
                } else {
                    votersOsList.i((String) votersItem);
                }
            }
        }

        String realmGet$hits = object.realmGet$hits();
        if (realmGet$hits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hitsColIndex, rowIndex, realmGet$hits, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hitsColIndex, rowIndex, false);
        }
        String realmGet$isActive = object.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isActiveColIndex, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColIndex, rowIndex, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColIndex, rowIndex, false);
        }
        String realmGet$v = object.realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vColIndex, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vColIndex, rowIndex, false);
        }
        String realmGet$isCorrectAnswer = object.realmGet$isCorrectAnswer();
        if (realmGet$isCorrectAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCorrectAnswerColIndex, rowIndex, realmGet$isCorrectAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCorrectAnswerColIndex, rowIndex, false);
        }
        String realmGet$isChecked = object.realmGet$isChecked();
        if (realmGet$isChecked != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCheckedColIndex, rowIndex, realmGet$isChecked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCheckedColIndex, rowIndex, false);
        }
        // Returns the same index that was stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once, then handles each object the way
     * insertRow does, with two differences. An object already in the cache is skipped, so
     * duplicates in the iterator, or objects already recorded in a shared map, give only one row.
     * A proxy bound to a realm with the same C() string has its existing index recorded and gets
     * no new row.
     */
    public static void insertAllRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e0(Option.class);
        long tableNativePtr = table.getNativePtr();
        OptionColumnInfo columnInfo = (OptionColumnInfo) realm.D().d(Option.class);
        while (objects.hasNext()) {
            // The cast means an iterator yielding any other RealmModel type throws
            // ClassCastException part way through, after earlier rows were already created.
            Option object = (Option) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
                cache.put(object, ((RealmObjectProxy) object).B().g().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColIndex, rowIndex, false);
            }
            String realmGet$feedId = object.realmGet$feedId();
            if (realmGet$feedId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.feedIdColIndex, rowIndex, realmGet$feedId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.feedIdColIndex, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColIndex, rowIndex, false);
            }
            String realmGet$localCreatedAt = object.realmGet$localCreatedAt();
            if (realmGet$localCreatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localCreatedAtColIndex, rowIndex, realmGet$localCreatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localCreatedAtColIndex, rowIndex, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColIndex, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColIndex, rowIndex, false);
            }

            // Same list handling as insertRow: w() first, then null elements through g() and the
            // rest through i(), in iteration order.
            OsList votersOsList = new OsList(table.q(rowIndex), columnInfo.votersColIndex);
            votersOsList.w();
            RealmList<String> realmGet$voters = object.realmGet$voters();
            if (realmGet$voters != null) {
                for (String votersItem : realmGet$voters) {
                    if (votersItem == null) {
                        votersOsList.g();
                    } else {
                        votersOsList.i((String) votersItem);
                    }
                }
            }

            String realmGet$hits = object.realmGet$hits();
            if (realmGet$hits != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hitsColIndex, rowIndex, realmGet$hits, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hitsColIndex, rowIndex, false);
            }
            String realmGet$isActive = object.realmGet$isActive();
            if (realmGet$isActive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isActiveColIndex, rowIndex, realmGet$isActive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColIndex, rowIndex, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColIndex, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColIndex, rowIndex, false);
            }
            String realmGet$v = object.realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vColIndex, rowIndex, realmGet$v, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vColIndex, rowIndex, false);
            }
            String realmGet$isCorrectAnswer = object.realmGet$isCorrectAnswer();
            if (realmGet$isCorrectAnswer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isCorrectAnswerColIndex, rowIndex, realmGet$isCorrectAnswer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCorrectAnswerColIndex, rowIndex, false);
            }
            String realmGet$isChecked = object.realmGet$isChecked();
            if (realmGet$isChecked != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isCheckedColIndex, rowIndex, realmGet$isChecked, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCheckedColIndex, rowIndex, false);
            }
        }
    }

    /**
     * Loads objectContext with the realm, the row, Option's column info from realm.D().d, false
     * and an empty list before the new k4 is constructed, and calls a() only afterwards. O() reads
     * its column info and four other values through BaseRealm.h.get(), which is the same context
     * loaded here.
     */
    private static k4 bindRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        objectContext.g(realm, row, realm.D().d(Option.class), false, Collections.<String> emptyList());
        k4 result = new k4();
        objectContext.a();
        return result;
    }
}
