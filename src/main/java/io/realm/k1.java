/*
 * Binds Bottom model objects to rows of a Realm table named "Bottom" and moves data between plain
 * objects and those rows. A proxy instance reads and writes each of the 33 properties (30 strings,
 * a list of Header links, one AppThemeSettings link and a nullable integer) directly on its row.
 * It uses column keys held in an a_2 instance (field a) and a ProxyState (field b) that
 * realm$injectObjectContext fills from the thread-local object context, which d0 sets just before
 * constructing a proxy. Static methods declare the table schema, resolve column keys, copy an
 * object in through the builder API, insert rows through native Table calls, and detach a managed
 * object into a plain Bottom up to a chosen depth. The copy and insert paths share a cache map and
 * follow both link properties through calls on e2 and e1, so an object reached twice reuses its
 * first copy or row.
 */
package io.realm;

import com.torritra.models.statecall.AppThemeSettings;
import com.torritra.models.statecall.Bottom;
import com.torritra.models.statecall.Header;

import io.realm.ColumnInfo;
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
 * Realm proxy for {@link Bottom}.
 */
@SuppressWarnings("all")
public class k1 extends Bottom
    implements RealmObjectProxy, l1 {

    /**
     * Column indices of the "Bottom" table, one field per property in schema order;
     * {@code e} holds the table's maximum column index.
     */
    static final class a_2 extends ColumnInfo {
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
        long G;
        long H;
        long I;
        /**
         * Column key of the headers list, read with getModelList in the headers accessors and
         * wrapped in an OsList by b0 and c0.
         */
        long J;
        /**
         * Column key of the single appThemeSettings link; an unset link is tested with isNullLink
         * and cleared with nullifyLink or nativeNullifyLink.
         */
        long K;
        /**
         * Column key of isShowOnlyLoggedInUsers, the only scalar column that is not a string; its
         * accessors go through getLong and setLong.
         */
        long L;
        /**
         * Highest column index of the table, read only after every other key has been resolved; V
         * hands it to OsObjectBuilder when it creates a new row.
         */
        long e;

        /**
         * Resolves every column key by property name from the "Bottom" object schema. The names
         * passed here must match the names declared in Z, so renaming a property means changing
         * both places together, and the local name and internal name are the same string for every
         * column.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 33 matches the number of addColumnDetails calls that follow and the property count
            // passed to the schema builder in Z; adding a property means raising both.
            super(33);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Bottom");
            this.f = addColumnDetails("isInAppBrowser", "isInAppBrowser", objectSchemaInfo);
            this.g = addColumnDetails("id", "id", objectSchemaInfo);
            this.h = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.i = addColumnDetails("appMainTypeId", "appMainTypeId", objectSchemaInfo);
            this.j = addColumnDetails("customSectionTypeId", "customSectionTypeId", objectSchemaInfo);
            this.k = addColumnDetails("customSectionId", "customSectionId", objectSchemaInfo);
            this.l = addColumnDetails("appDefaultSectionId", "appDefaultSectionId", objectSchemaInfo);
            this.m = addColumnDetails("appWidgetId", "appWidgetId", objectSchemaInfo);
            this.n = addColumnDetails("customWeblinkTypeId", "customWeblinkTypeId", objectSchemaInfo);
            this.o = addColumnDetails("iconId", "iconId", objectSchemaInfo);
            this.p = addColumnDetails("iconName", "iconName", objectSchemaInfo);
            this.q = addColumnDetails("name", "name", objectSchemaInfo);
            this.r = addColumnDetails("isShow", "isShow", objectSchemaInfo);
            this.s = addColumnDetails("url", "url", objectSchemaInfo);
            this.t = addColumnDetails("is_torritra_link", "is_torritra_link", objectSchemaInfo);
            this.u = addColumnDetails("isLogin", "isLogin", objectSchemaInfo);
            this.v = addColumnDetails("position", "position", objectSchemaInfo);
            this.w = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.x = addColumnDetails("isBottom", "isBottom", objectSchemaInfo);
            this.y = addColumnDetails("bottomPosition", "bottomPosition", objectSchemaInfo);
            this.z = addColumnDetails("isProfile", "isProfile", objectSchemaInfo);
            this.A = addColumnDetails("settings", "settings", objectSchemaInfo);
            this.B = addColumnDetails("customSectionTypeName", "customSectionTypeName", objectSchemaInfo);
            this.C = addColumnDetails("appDefaultSectionName", "appDefaultSectionName", objectSchemaInfo);
            this.D = addColumnDetails("widgetType", "widgetType", objectSchemaInfo);
            this.E = addColumnDetails("widgetName", "widgetName", objectSchemaInfo);
            this.F = addColumnDetails("widgetDesc", "widgetDesc", objectSchemaInfo);
            this.G = addColumnDetails("widgetIconId", "widgetIconId", objectSchemaInfo);
            this.H = addColumnDetails("widgetIconName", "widgetIconName", objectSchemaInfo);
            this.I = addColumnDetails("surveyId", "surveyId", objectSchemaInfo);
            this.J = addColumnDetails("headers", "headers", objectSchemaInfo);
            this.K = addColumnDetails("appThemeSettings", "appThemeSettings", objectSchemaInfo);
            this.L = addColumnDetails("isShowOnlyLoggedInUsers", "isShowOnlyLoggedInUsers", objectSchemaInfo);
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
            dst.L = src.L;
            // e is copied as well, so the destination also takes over the maximum column index
            // that V passes to the object builder.
            dst.e = src.e;
        }
    }

    // expected schema of the "Bottom" table
    private static final OsObjectSchemaInfo d = Z();

    // column indices
    private a_2 a;
    // proxy state of this object
    private ProxyState<Bottom> b;
    // cached list of headers
    private RealmList<Header> c;

    /**
     * Relies on b already being set when this body runs, which requires realm$injectObjectContext
     * to have read the object context first; d0 fills that context before calling new k1().
     * setConstructionFinished then switches every setter from its construction branch to the
     * normal branch that checks the realm and writes through the row.
     */
    k1() {
        b.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * thread-local object context into a fresh ProxyState. d0 fills that context immediately
     * before constructing a proxy and clears it right after, so the values read here are the ones
     * d0 passed.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A non-null b means this proxy is already bound, so a second call keeps the existing row
        // binding instead of taking whatever the context holds now.
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry an a_2; d0 supplies the column info the realm
        // schema holds for Bottom.class.
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<Bottom>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // For proxies made by d0 this flag is false, so any value assigned while the object is
        // still under construction is dropped by every setter instead of being written over the
        // row's data.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid on the owning realm before reading the native row, so a read
     * from a closed realm throws instead of touching released memory. The string column is
     * nullable, so an empty cell comes back as a Java null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isInAppBrowser() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    /**
     * Setters take one of two paths. While the proxy is still under construction, the value goes
     * straight to the table with a trailing true that marks it as a default value, and only when
     * the context allowed defaults. Afterwards the realm is checked and the row updated, with a
     * null argument stored as a null cell.
     */
    @Override
    public void realmSet$isInAppBrowser(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                // Returning here discards the argument without any error; proxies built by d0
                // always have defaults disallowed, so for them this is the outcome of every
                // construction-time assignment.
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                // The table-level setNull takes the row index and the default-value flag, which
                // Row.setNull in the normal branch does not; that is why the two branches call
                // different APIs for the same column.
                row.getTable().setNull(a.f, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.f, row.getIndex(), value, true);
            return;
        }

        // Outside construction the realm must be valid before the row is written, and as with any
        // Realm write the caller must already be inside a write transaction.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.f);
        } else {
            b.getRow$realm().setString(a.f, value);
        }
    }

    /**
     * id is declared in Z as a plain string column, not a primary key and not indexed, so several
     * rows may share one id and nothing in this class looks rows up by it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.g);
    }

    /**
     * Because id is not a primary key, this is an ordinary string write on column g; it affects
     * only this row and stores null as an empty cell.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g);
        } else {
            b.getRow$realm().setString(a.g, value);
        }
    }

    /**
     * Reads column h; like every string getter here it returns the stored text as it is, without
     * any conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    /**
     * On the construction branch with defaults disallowed, as for every proxy made by d0, the
     * argument is ignored and column h keeps its current value.
     */
    @Override
    public void realmSet$eventId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.h, value);
        }
    }

    /**
     * The column key a.i was taken from the object context by realm$injectObjectContext; every
     * accessor depends on that key still matching the realm's schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$appMainTypeId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.i);
    }

    /**
     * Both branches address column a.i on the row held by b: the construction branch through the
     * table and the row index, the normal branch through the Row object.
     */
    @Override
    public void realmSet$appMainTypeId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.i, value);
        }
    }

    /**
     * Z creates this column without a search index, so a query filtering on customSectionTypeId
     * has no index to use.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customSectionTypeId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.j);
    }

    /**
     * The explicit null test routes null to setNull, so setString only ever receives a non-null
     * value in either branch.
     */
    @Override
    public void realmSet$customSectionTypeId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.j, value);
        }
    }

    /**
     * A plain read of column k; the cast to String adds nothing at run time, since getString
     * already returns a String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customSectionId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.k);
    }

    /**
     * Shaped like the other 29 string setters, with only the column key a.k differing, so a change
     * to construction or null handling has to be repeated in all 30 of them.
     */
    @Override
    public void realmSet$customSectionId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.k, value);
        }
    }

    /**
     * checkIfValid throws for a realm that is closed or used from a thread other than its own, so
     * this read has to happen on the realm's thread.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$appDefaultSectionId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.l);
    }

    /**
     * Under construction the write carries the default-value flag; after construction the same
     * value is an ordinary write to column l.
     */
    @Override
    public void realmSet$appDefaultSectionId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.l, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.l, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
        } else {
            b.getRow$realm().setString(a.l, value);
        }
    }

    /**
     * Column m holds text, so any numeric meaning of appWidgetId is not enforced here; null means
     * the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$appWidgetId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.m);
    }

    /**
     * Writes column m; a null argument empties the cell rather than storing any text.
     */
    @Override
    public void realmSet$appWidgetId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.m, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
        } else {
            b.getRow$realm().setString(a.m, value);
        }
    }

    /**
     * Reads column n after the same realm validity check every accessor performs.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customWeblinkTypeId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.n);
    }

    /**
     * Chooses the construction or normal branch from b.isUnderConstruction(), which turns false
     * once the constructor has called setConstructionFinished.
     */
    @Override
    public void realmSet$customWeblinkTypeId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.n, value);
        }
    }

    /**
     * Reads column o; the related iconName in column p is read separately and nothing here keeps
     * the two in step.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.o);
    }

    /**
     * Writes column o only; iconName in column p is left unchanged.
     */
    @Override
    public void realmSet$iconId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.o, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.o, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
        } else {
            b.getRow$realm().setString(a.o, value);
        }
    }

    /**
     * Reads column p, returning null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.p);
    }

    /**
     * Writes column p through the same two-branch pattern as the other string setters.
     */
    @Override
    public void realmSet$iconName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.p, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.p, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
        } else {
            b.getRow$realm().setString(a.p, value);
        }
    }

    /**
     * Reads column q; name is a nullable string like every other text property of this table.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.q);
    }

    /**
     * Writes column q; nothing checks the text for length or content before it is stored.
     */
    @Override
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.q, value);
        }
    }

    /**
     * Although named like a flag, isShow is a STRING column, so its value is returned as text and
     * not as a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isShow() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.r);
    }

    /**
     * Stores whatever text is passed into column r; no flag values are checked or normalised.
     */
    @Override
    public void realmSet$isShow(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.r, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.r, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.r);
        } else {
            b.getRow$realm().setString(a.r, value);
        }
    }

    /**
     * Reads column s, returning the stored url text exactly as it was written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.s);
    }

    /**
     * Writes column s as given, with null mapped to an empty cell.
     */
    @Override
    public void realmSet$url(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.s, value);
        }
    }

    /**
     * Reads column t, another string column despite its flag-like name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$is_torritra_link() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.t);
    }

    /**
     * Writes column t; as with the other flag-like properties, any text is accepted.
     */
    @Override
    public void realmSet$is_torritra_link(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.t, value);
        }
    }

    /**
     * Reads column u; isLogin is stored as text, not as a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isLogin() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.u);
    }

    /**
     * Writes column u with the usual null and construction handling.
     */
    @Override
    public void realmSet$isLogin(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.u, value);
        }
    }

    /**
     * position is held as text in column v, so no numeric ordering is applied when it is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$position() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.v);
    }

    /**
     * Writes column v; numbers must be passed as text because the column is a STRING.
     */
    @Override
    public void realmSet$position(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.v, value);
        }
    }

    /**
     * Reads column w; parentId is plain text, not a link, so it does not resolve to another Bottom
     * row by itself.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$parentId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.w);
    }

    /**
     * Writing column w changes only the text; no linked row is checked or created.
     */
    @Override
    public void realmSet$parentId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.w, value);
        }
    }

    /**
     * Reads column x, a STRING column despite its flag-like name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isBottom() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.x);
    }

    /**
     * Writes column x with the usual null and construction handling.
     */
    @Override
    public void realmSet$isBottom(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.x, value);
        }
    }

    /**
     * bottomPosition is text in column y, stored separately from position in column v.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bottomPosition() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.y);
    }

    /**
     * Writes column y; position in column v is not touched.
     */
    @Override
    public void realmSet$bottomPosition(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.y, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.y, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.y);
        } else {
            b.getRow$realm().setString(a.y, value);
        }
    }

    /**
     * Reads column z; isProfile is text, not a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isProfile() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.z);
    }

    /**
     * Writes column z as given.
     */
    @Override
    public void realmSet$isProfile(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.z, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.z, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.z);
        } else {
            b.getRow$realm().setString(a.z, value);
        }
    }

    /**
     * Reads column A; whatever structure the settings text carries is not parsed here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$settings() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.A);
    }

    /**
     * Stores the settings text in column A unchanged.
     */
    @Override
    public void realmSet$settings(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.A, value);
        }
    }

    /**
     * Reads column B, the text name paired with customSectionTypeId in column j; nothing here
     * keeps the two consistent.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customSectionTypeName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.B);
    }

    /**
     * Writes column B only; column j is left as it was.
     */
    @Override
    public void realmSet$customSectionTypeName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.B, value);
        }
    }

    /**
     * Reads column C, kept separately from appDefaultSectionId in column l.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$appDefaultSectionName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.C);
    }

    /**
     * Writes column C with the usual null and construction handling.
     */
    @Override
    public void realmSet$appDefaultSectionName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.C, value);
        }
    }

    /**
     * Reads column D, widgetType as plain text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$widgetType() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.D);
    }

    /**
     * Writes column D; no check ties the value to any list of types.
     */
    @Override
    public void realmSet$widgetType(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.D, value);
        }
    }

    /**
     * Reads column E, returning null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$widgetName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.E);
    }

    /**
     * Writes column E as given.
     */
    @Override
    public void realmSet$widgetName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.E, value);
        }
    }

    /**
     * Reads column F; widgetDesc can hold any text, including long descriptions, since the column
     * has no index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$widgetDesc() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.F);
    }

    /**
     * Writes column F with the same two-branch pattern as the other string setters.
     */
    @Override
    public void realmSet$widgetDesc(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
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
        } else {
            b.getRow$realm().setString(a.F, value);
        }
    }

    /**
     * Reads column G; widgetIconId is independent of iconId in column o.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$widgetIconId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.G);
    }

    /**
     * Writes column G only.
     */
    @Override
    public void realmSet$widgetIconId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.G, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.G, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.G);
        } else {
            b.getRow$realm().setString(a.G, value);
        }
    }

    /**
     * Reads column H, kept separately from iconName in column p.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$widgetIconName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.H);
    }

    /**
     * Writes column H with the usual null and construction handling.
     */
    @Override
    public void realmSet$widgetIconName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.H, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.H, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.H);
        } else {
            b.getRow$realm().setString(a.H, value);
        }
    }

    /**
     * Reads column I, the last of the 30 string columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$surveyId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.I);
    }

    /**
     * Writes column I; like the other string setters, it accepts null.
     */
    @Override
    public void realmSet$surveyId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.I, row.getIndex(), true);
                return;
            }
            row.getTable().setString(a.I, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.I);
        } else {
            b.getRow$realm().setString(a.I, value);
        }
    }

    /**
     * The first call wraps the native list of column J in a RealmList and keeps it in c; later
     * calls return that same object. A managed RealmList is a live view of the column, so the
     * cached object reflects later changes without being rebuilt.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Header> realmGet$headers() {
        b.getRealm$realm().checkIfValid();
        if (c != null) {
            return c;
        }
        // getModelList returns the list stored in this row's headers column, and the RealmList
        // wrapper resolves elements as Header objects through the proxy's realm.
        OsList osList = b.getRow$realm().getModelList(a.J);
        c = new RealmList<Header>(Header.class, osList, b.getRealm$realm());
        return c;
    }

    /**
     * Unlike the string setters, the construction branch does not return after preparing the
     * value. It swaps unmanaged items for managed copies and then falls through to the same write
     * as the normal path, so both paths end by replacing the whole stored list.
     */
    @Override
    public void realmSet$headers(RealmList<Header> value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // When headers is listed among the excluded fields, the column keeps its current
            // contents during construction.
            if (b.getExcludeFields$realm().contains("headers")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The realm is cast to Realm because copyToRealm is called on it, and copying into
                // a realm requires an open write transaction.
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<Header> original = value;
                // A new list takes the place of value, so the caller's list is left unchanged
                // while its unmanaged items are replaced by managed copies.
                value = new RealmList<Header>();
                for (Header item : original) {
                    // Null and already managed items are kept as they are, and each unmanaged item
                    // is replaced by its copy in the same position; for example [managed h1,
                    // unmanaged h2] becomes [h1, copy of h2].
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.J);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            // When the sizes match, each stored link at index i is overwritten with value.get(i)'s
            // row. For example, with 3 stored links and a 3-element value, three setRow calls
            // replace them in place; with a 2-element value, the else branch empties the list and
            // appends 2 rows.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Header linkedObject = value.get(i);
                // checkValidObject validates each element against this proxy's realm before its
                // row index is taken; the cast that follows requires the element to be a proxy
                // with a bound row.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends up here too: the stored list is emptied and the method returns, so
            // null means no headers rather than leaving the list unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Header linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Unlike headers, the link is not cached. Each call asks the realm for a new accessor on the
     * linked row, with defaults disallowed and no excluded fields, so two calls return separate
     * objects for the same row.
     */
    @SuppressWarnings("cast")
    @Override
    public AppThemeSettings realmGet$appThemeSettings() {
        b.getRealm$realm().checkIfValid();
        // isNullLink is tested first, so an unset link yields null instead of a lookup with no row
        // index.
        if (b.getRow$realm().isNullLink(a.K)) {
            return null;
        }
        return (AppThemeSettings) b.getRealm$realm().get(AppThemeSettings.class, b.getRow$realm().getLink(a.K), false, Collections.<String>emptyList());
    }

    /**
     * Accepts a managed object of this realm or null. During construction an unmanaged value is
     * first copied in; after construction the value must already be managed, since its row index
     * is read through the proxy cast.
     */
    @Override
    public void realmSet$appThemeSettings(AppThemeSettings value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // When appThemeSettings is listed among the excluded fields, the link is left
            // untouched during construction.
            if (b.getExcludeFields$realm().contains("appThemeSettings")) {
                return;
            }
            // Copying the unmanaged value into the realm gives it a row of its own, which the link
            // then points to; this needs an open write transaction.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) b.getRealm$realm()).copyToRealm(value);
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                // Clearing a link through the Row takes no default-value flag, unlike the setLink
                // call in the other branch.
                row.nullifyLink(a.K);
            } else {
                b.checkValidObject(value);
                // The trailing true marks this link as a default value, matching the string
                // setters' construction branch.
                row.getTable().setLink(a.K, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction the realm must be valid before the link changes; null clears the
        // link and returns.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.K);
            return;
        }
        b.checkValidObject(value);
        // setLink stores the linked object's row index; checkValidObject has already validated
        // value against this realm.
        b.getRow$realm().setLink(a.K, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * isNull is checked first, so an empty cell is reported as null instead of being read as a
     * number. The stored 64-bit value is narrowed with an int cast; values written by the setter
     * come from an Integer and round-trip unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$isShowOnlyLoggedInUsers() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.L)) {
            return null;
        }
        return (int) b.getRow$realm().getLong(a.L);
    }

    /**
     * A null Integer becomes an empty cell; any other value is stored as a 64-bit integer.
     */
    @Override
    public void realmSet$isShowOnlyLoggedInUsers(Integer value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.L, row.getIndex(), true);
                return;
            }
            // Auto-unboxing is safe here because the null case has already returned.
            row.getTable().setLong(a.L, row.getIndex(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.L);
        } else {
            b.getRow$realm().setLong(a.L, (long) value);
        }
    }

    /**
     * Builds the schema this class expects for the "Bottom" table, once, for the static field d.
     * Property names here must match those a_2 resolves, and the link targets must name the Header
     * and AppThemeSettings classes.
     */
    private static OsObjectSchemaInfo Z() {
        // 33 persisted properties and 0 computed ones, matching the count passed to a_2's
        // superclass.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Bottom", 33, 0);
        // The three false flags mean not a primary key, not indexed and not required, so each
        // string column, like this one, accepts null.
        builder.addPersistedProperty("isInAppBrowser", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appMainTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customSectionTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customSectionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appDefaultSectionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appWidgetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customWeblinkTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isShow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_torritra_link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLogin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("position", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isBottom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bottomPosition", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isProfile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("settings", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customSectionTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appDefaultSectionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetIconId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetIconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("surveyId", RealmFieldType.STRING, false, false, false);
        // headers is a LIST of links to rows of the "Header" class; the list itself is never null
        // on a stored row, only empty.
        builder.addPersistedLinkProperty("headers", RealmFieldType.LIST, "Header");
        // appThemeSettings is a single OBJECT link to the "AppThemeSettings" class and may be
        // unset.
        builder.addPersistedLinkProperty("appThemeSettings", RealmFieldType.OBJECT, "AppThemeSettings");
        // A nullable INTEGER column, matching the Integer type of its accessors.
        builder.addPersistedProperty("isShowOnlyLoggedInUsers", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema that Z built once when the class was loaded; every call returns the same
     * instance.
     */
    public static OsObjectSchemaInfo a0() {
        return d;
    }

    /**
     * Resolves a new set of column keys against the given schema; each call creates a separate
     * a_2.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Entry point for copying an object into realm. A proxy bound to a Realm on another thread is
     * rejected, one already stored at the same path is returned unchanged, and anything else is
     * looked up in cache before V creates a new row.
     */
    public static Bottom W(Realm realm, a_2 columnInfo, Bottom object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy with no realm in its state is treated like a plain object and copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Comparing threadId stops a proxy owned by another thread from being read here;
                // the copy is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is made. A
                // proxy from a different Realm file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation returns its copy, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Bottom) cachedRealmObject;
        } else {
            return V(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from newObject. Scalar values go into an OsObjectBuilder first; the row
     * is then created and wrapped in a proxy, registered in cache, and only after that are the
     * headers list and the appThemeSettings link filled in, copying linked objects as needed.
     */
    public static Bottom V(Realm realm, a_2 columnInfo, Bottom newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Bottom) cachedRealmObject;
        }

        // newObject is read through its l1 getters, so it must implement l1 whether it is a plain
        // object or a proxy.
        final l1 realmObjectSource = (l1) newObject;
        Table table = realm.getTable(Bottom.class);
        // The builder collects column values and is bounded by the table's maximum column index
        // held in e.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.f, realmObjectSource.realmGet$isInAppBrowser());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.i, realmObjectSource.realmGet$appMainTypeId());
        builder.addString(columnInfo.j, realmObjectSource.realmGet$customSectionTypeId());
        builder.addString(columnInfo.k, realmObjectSource.realmGet$customSectionId());
        builder.addString(columnInfo.l, realmObjectSource.realmGet$appDefaultSectionId());
        builder.addString(columnInfo.m, realmObjectSource.realmGet$appWidgetId());
        builder.addString(columnInfo.n, realmObjectSource.realmGet$customWeblinkTypeId());
        builder.addString(columnInfo.o, realmObjectSource.realmGet$iconId());
        builder.addString(columnInfo.p, realmObjectSource.realmGet$iconName());
        builder.addString(columnInfo.q, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.r, realmObjectSource.realmGet$isShow());
        builder.addString(columnInfo.s, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.t, realmObjectSource.realmGet$is_torritra_link());
        builder.addString(columnInfo.u, realmObjectSource.realmGet$isLogin());
        builder.addString(columnInfo.v, realmObjectSource.realmGet$position());
        builder.addString(columnInfo.w, realmObjectSource.realmGet$parentId());
        builder.addString(columnInfo.x, realmObjectSource.realmGet$isBottom());
        builder.addString(columnInfo.y, realmObjectSource.realmGet$bottomPosition());
        builder.addString(columnInfo.z, realmObjectSource.realmGet$isProfile());
        builder.addString(columnInfo.A, realmObjectSource.realmGet$settings());
        builder.addString(columnInfo.B, realmObjectSource.realmGet$customSectionTypeName());
        builder.addString(columnInfo.C, realmObjectSource.realmGet$appDefaultSectionName());
        builder.addString(columnInfo.D, realmObjectSource.realmGet$widgetType());
        builder.addString(columnInfo.E, realmObjectSource.realmGet$widgetName());
        builder.addString(columnInfo.F, realmObjectSource.realmGet$widgetDesc());
        builder.addString(columnInfo.G, realmObjectSource.realmGet$widgetIconId());
        builder.addString(columnInfo.H, realmObjectSource.realmGet$widgetIconName());
        builder.addString(columnInfo.I, realmObjectSource.realmGet$surveyId());
        // The integer is added with the strings; the J and K link columns are not set here because
        // their targets may still need copying, which happens after the row exists.
        builder.addInteger(columnInfo.L, realmObjectSource.realmGet$isShowOnlyLoggedInUsers());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // d0 wraps the new row in a proxy whose setters work on the normal branch, since its
        // constructor has finished.
        k1 realmObjectCopy = d0(realm, row);
        // Caching the copy before following links means a linked object that refers back to
        // newObject resolves to this copy instead of starting another one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Header> headersList = ((l1) newObject).realmGet$headers();
        // A null source list leaves the new row's headers list empty.
        if (headersList != null) {
            RealmList<Header> headersRealmList = realmObjectCopy.realmGet$headers();
            // The list belongs to a row created a moment ago; clear guarantees it is empty before
            // items are appended in source order.
            headersRealmList.clear();
            for (int i = 0; i < headersList.size(); i++) {
                Header headersItem = headersList.get(i);
                // A Header already copied in this operation is reused, so one source object
                // referenced twice produces a single row.
                Header cacheheaders = (Header) cache.get(headersItem);
                if (cacheheaders != null) {
                    headersRealmList.add(cacheheaders);
                } else {
                    // Other Header items are copied through e2.W using the column info the schema
                    // holds for Header, passing the same update flag, cache and import flags.
                    headersRealmList.add(e2.W(realm, (e2.a_2) realm.getSchema().getColumnInfo(Header.class), headersItem, update, cache, flags));
                }
            }
        }

        AppThemeSettings appThemeSettingsObj = ((l1) newObject).realmGet$appThemeSettings();
        if (appThemeSettingsObj == null) {
            // A null source link clears the link on the new row.
            realmObjectCopy.realmSet$appThemeSettings(null);
        } else {
            AppThemeSettings cacheappThemeSettings = (AppThemeSettings) cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings != null) {
                realmObjectCopy.realmSet$appThemeSettings(cacheappThemeSettings);
            } else {
                // An AppThemeSettings object not yet copied goes through e1.W with the shared
                // cache, and the result becomes the link target.
                realmObjectCopy.realmSet$appThemeSettings(e1.W(realm, (e1.a_2) realm.getSchema().getColumnInfo(AppThemeSettings.class), appThemeSettingsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Creates a proxy bound to the given row of the Bottom table.
    private static k1 d0(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries this realm, the new row, Bottom's column info, defaults disallowed
        // and no excluded fields, which the new proxy's injection step reads.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Bottom.class), false, Collections.<String>emptyList());
        k1 obj = new k1();
        // Clearing right after construction stops a later object construction on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Inserts object as a new row through native Table calls and returns its row index. An object
     * already stored in this realm (same path) just returns its existing index with no writes;
     * otherwise each property is written, following links through e2.b0 and e1.b0 with the shared
     * cache.
     */
    public static long b0(Realm realm, Bottom object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Bottom.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Bottom.class);
        // createRow adds one row with default values and returns its index, which every following
        // native call addresses.
        long rowIndex = OsObject.createRow(table);
        // The index is cached before any field is written, so a linked object that leads back to
        // this one reuses this row instead of inserting another.
        cache.put(object, rowIndex);
        String realmGet$isInAppBrowser = object.realmGet$isInAppBrowser();
        if (realmGet$isInAppBrowser != null) {
            // The trailing false means the value is not marked as a default; a null source value
            // is written as an empty cell in the else branch.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$isInAppBrowser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$eventId = object.realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$appMainTypeId = object.realmGet$appMainTypeId();
        if (realmGet$appMainTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$appMainTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$customSectionTypeId = object.realmGet$customSectionTypeId();
        if (realmGet$customSectionTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$customSectionTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$customSectionId = object.realmGet$customSectionId();
        if (realmGet$customSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$customSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$appDefaultSectionId = object.realmGet$appDefaultSectionId();
        if (realmGet$appDefaultSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$appDefaultSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$appWidgetId = object.realmGet$appWidgetId();
        if (realmGet$appWidgetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$appWidgetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$customWeblinkTypeId = object.realmGet$customWeblinkTypeId();
        if (realmGet$customWeblinkTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$customWeblinkTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$iconId = object.realmGet$iconId();
        if (realmGet$iconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$iconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$iconName = object.realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$iconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$isShow = object.realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$isShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$is_torritra_link = object.realmGet$is_torritra_link();
        if (realmGet$is_torritra_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$is_torritra_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$isLogin = object.realmGet$isLogin();
        if (realmGet$isLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$isLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$isBottom = object.realmGet$isBottom();
        if (realmGet$isBottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$isBottom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$bottomPosition = object.realmGet$bottomPosition();
        if (realmGet$bottomPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$bottomPosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        String realmGet$isProfile = object.realmGet$isProfile();
        if (realmGet$isProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$isProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        String realmGet$settings = object.realmGet$settings();
        if (realmGet$settings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$settings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        String realmGet$customSectionTypeName = object.realmGet$customSectionTypeName();
        if (realmGet$customSectionTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$customSectionTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        String realmGet$appDefaultSectionName = object.realmGet$appDefaultSectionName();
        if (realmGet$appDefaultSectionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$appDefaultSectionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        String realmGet$widgetType = object.realmGet$widgetType();
        if (realmGet$widgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$widgetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        String realmGet$widgetName = object.realmGet$widgetName();
        if (realmGet$widgetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$widgetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }
        String realmGet$widgetDesc = object.realmGet$widgetDesc();
        if (realmGet$widgetDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$widgetDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
        String realmGet$widgetIconId = object.realmGet$widgetIconId();
        if (realmGet$widgetIconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$widgetIconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }
        String realmGet$widgetIconName = object.realmGet$widgetIconName();
        if (realmGet$widgetIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$widgetIconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
        }
        String realmGet$surveyId = object.realmGet$surveyId();
        if (realmGet$surveyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$surveyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
        }

        // The OsList wraps the new row's headers column. On a freshly created row it is empty, so
        // the equal-size branch runs only for an empty source list, where it does nothing; any
        // non-empty list takes the removeAll and addRow branch.
        OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.J);
        RealmList<Header> headersList = ((l1) object).realmGet$headers();
        if (headersList != null && headersList.size() == headersOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = headersList.size();
            for (int i = 0; i < objects; i++) {
                Header headersItem = headersList.get(i);
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    // A Header not yet stored is inserted by e2.b0, which also returns its row
                    // index for the link.
                    cacheItemIndexheaders = e2.b0(realm, headersItem, cache);
                }
                headersOsList.setRow(i, cacheItemIndexheaders);
            }
        } else {
            // Emptying first means the stored list ends with exactly the source items, in source
            // order.
            headersOsList.removeAll();
            if (headersList != null) {
                for (Header headersItem : headersList) {
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        // Each uncached Header item is inserted once; the cache lets later
                        // references to the same item reuse its row.
                        cacheItemIndexheaders = e2.b0(realm, headersItem, cache);
                    }
                    headersOsList.addRow(cacheItemIndexheaders);
                }
            }
        }

        AppThemeSettings appThemeSettingsObj = ((l1) object).realmGet$appThemeSettings();
        if (appThemeSettingsObj != null) {
            Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings == null) {
                cacheappThemeSettings = e1.b0(realm, appThemeSettingsObj, cache);
            }
            // The link stores the target's row index, whether it came from the cache or from the
            // insert just made.
            Table.nativeSetLink(tableNativePtr, columnInfo.K, rowIndex, cacheappThemeSettings, false);
        } else {
            // With no source object the link is explicitly cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.K, rowIndex);
        }
        Integer realmGet$isShowOnlyLoggedInUsers = ((l1) object).realmGet$isShowOnlyLoggedInUsers();
        if (realmGet$isShowOnlyLoggedInUsers != null) {
            // The Integer is unboxed into a 64-bit value; null takes the else branch and is stored
            // as an empty cell.
            Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, realmGet$isShowOnlyLoggedInUsers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
        }
        // The returned index lets callers record this object in their own cache or link to it.
        return rowIndex;
    }

    /**
     * Bulk form of b0: inserts each Bottom from objects, sharing one cache across the whole run.
     * Every element must be a Bottom or the cast throws ClassCastException, and table, pointer and
     * column info are fetched once for all rows.
     */
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Bottom.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Bottom.class);
        Bottom object = null;
        while (objects.hasNext()) {
            object = (Bottom) objects.next();
            // Objects already present in cache, for example reached as a link from an earlier
            // element, are skipped so they are not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already stored in this realm is recorded with its existing row index and
            // nothing is written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // A new row is created and cached before its fields are written, for the same reason
            // as in b0: links back to this object reuse the row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // From here each string property is written through the l1 getters, with null written
            // as an empty cell and the trailing false marking the value as not a default.
            String realmGet$isInAppBrowser = ((l1) object).realmGet$isInAppBrowser();
            if (realmGet$isInAppBrowser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$isInAppBrowser, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$id = ((l1) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$eventId = ((l1) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$appMainTypeId = ((l1) object).realmGet$appMainTypeId();
            if (realmGet$appMainTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$appMainTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$customSectionTypeId = ((l1) object).realmGet$customSectionTypeId();
            if (realmGet$customSectionTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$customSectionTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$customSectionId = ((l1) object).realmGet$customSectionId();
            if (realmGet$customSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$customSectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$appDefaultSectionId = ((l1) object).realmGet$appDefaultSectionId();
            if (realmGet$appDefaultSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$appDefaultSectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$appWidgetId = ((l1) object).realmGet$appWidgetId();
            if (realmGet$appWidgetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$appWidgetId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$customWeblinkTypeId = ((l1) object).realmGet$customWeblinkTypeId();
            if (realmGet$customWeblinkTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$customWeblinkTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$iconId = ((l1) object).realmGet$iconId();
            if (realmGet$iconId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$iconId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$iconName = ((l1) object).realmGet$iconName();
            if (realmGet$iconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$iconName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$name = ((l1) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String realmGet$isShow = ((l1) object).realmGet$isShow();
            if (realmGet$isShow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$isShow, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String realmGet$url = ((l1) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            String realmGet$is_torritra_link = ((l1) object).realmGet$is_torritra_link();
            if (realmGet$is_torritra_link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$is_torritra_link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String realmGet$isLogin = ((l1) object).realmGet$isLogin();
            if (realmGet$isLogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$isLogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String realmGet$position = ((l1) object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            String realmGet$parentId = ((l1) object).realmGet$parentId();
            if (realmGet$parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            String realmGet$isBottom = ((l1) object).realmGet$isBottom();
            if (realmGet$isBottom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$isBottom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
            String realmGet$bottomPosition = ((l1) object).realmGet$bottomPosition();
            if (realmGet$bottomPosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$bottomPosition, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            String realmGet$isProfile = ((l1) object).realmGet$isProfile();
            if (realmGet$isProfile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$isProfile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
            }
            String realmGet$settings = ((l1) object).realmGet$settings();
            if (realmGet$settings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$settings, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
            }
            String realmGet$customSectionTypeName = ((l1) object).realmGet$customSectionTypeName();
            if (realmGet$customSectionTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$customSectionTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
            }
            String realmGet$appDefaultSectionName = ((l1) object).realmGet$appDefaultSectionName();
            if (realmGet$appDefaultSectionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$appDefaultSectionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
            }
            String realmGet$widgetType = ((l1) object).realmGet$widgetType();
            if (realmGet$widgetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$widgetType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
            }
            String realmGet$widgetName = ((l1) object).realmGet$widgetName();
            if (realmGet$widgetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$widgetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
            }
            String realmGet$widgetDesc = ((l1) object).realmGet$widgetDesc();
            if (realmGet$widgetDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$widgetDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
            }
            String realmGet$widgetIconId = ((l1) object).realmGet$widgetIconId();
            if (realmGet$widgetIconId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$widgetIconId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
            }
            String realmGet$widgetIconName = ((l1) object).realmGet$widgetIconName();
            if (realmGet$widgetIconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$widgetIconName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
            }
            String realmGet$surveyId = ((l1) object).realmGet$surveyId();
            if (realmGet$surveyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$surveyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
            }

            // Each inserted row is fresh, so its headers list starts empty and only an empty
            // source list takes the equal-size branch.
            OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.J);
            RealmList<Header> headersList = ((l1) object).realmGet$headers();
            if (headersList != null && headersList.size() == headersOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectsize = headersList.size();
                for (int i = 0; i < objectsize; i++) {
                    Header headersItem = headersList.get(i);
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        // Uncached Header items are inserted through e2.b0 and their row indexes
                        // used as list entries.
                        cacheItemIndexheaders = e2.b0(realm, headersItem, cache);
                    }
                    headersOsList.setRow(i, cacheItemIndexheaders);
                }
            } else {
                // The list is emptied and refilled in source order; a null source list leaves it
                // empty.
                headersOsList.removeAll();
                if (headersList != null) {
                    for (Header headersItem : headersList) {
                        Long cacheItemIndexheaders = cache.get(headersItem);
                        if (cacheItemIndexheaders == null) {
                            cacheItemIndexheaders = e2.b0(realm, headersItem, cache);
                        }
                        headersOsList.addRow(cacheItemIndexheaders);
                    }
                }
            }

            AppThemeSettings appThemeSettingsObj = ((l1) object).realmGet$appThemeSettings();
            if (appThemeSettingsObj != null) {
                Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
                if (cacheappThemeSettings == null) {
                    // An uncached AppThemeSettings object is inserted through e1.b0 before the
                    // link is set to its row index.
                    cacheappThemeSettings = e1.b0(realm, appThemeSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.K, rowIndex, cacheappThemeSettings, false);
            } else {
                // A null source link is cleared on the new row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.K, rowIndex);
            }
            Integer realmGet$isShowOnlyLoggedInUsers = ((l1) object).realmGet$isShowOnlyLoggedInUsers();
            if (realmGet$isShowOnlyLoggedInUsers != null) {
                // The integer property is written last, with null stored as an empty cell.
                Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, realmGet$isShowOnlyLoggedInUsers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
            }
        }
    }

    /**
     * Detaches realmObject into a plain Bottom, copying links down to maxDepth. The cache maps
     * each source to its copy and the shallowest depth it was copied at. At currentDepth ==
     * maxDepth headers becomes null, while appThemeSettings is still passed to e1.Y with
     * currentDepth + 1, leaving that cut-off to e1.Y.
     */
    public static Bottom Y(Bottom realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, there is nothing to copy and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Bottom unmanagedObject;
        // On first sight a new Bottom is created and cached with the current depth before any
        // field is copied, so cycles back to this source find the copy.
        if (cachedObject == null) {
            unmanagedObject = new Bottom();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source already copied at this depth or shallower is returned as it is; for
                // example one first copied at depth 1 and met again at depth 2 is reused.
                return (Bottom)cachedObject.object;
            }
            // A source first copied deeper is refilled at the shallower depth, reusing the same
            // object and lowering minDepth. For example one first copied at depth 3 and met at
            // depth 1 is filled again so that its links can be followed further.
            unmanagedObject = (Bottom)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields
        l1 unmanagedCopy = (l1) unmanagedObject;
        l1 realmSource = (l1) realmObject;
        // The 30 string properties are copied through the l1 interface; on a plain Bottom these
        // setters store fields rather than write rows.
        unmanagedCopy.realmSet$isInAppBrowser(realmSource.realmGet$isInAppBrowser());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$appMainTypeId(realmSource.realmGet$appMainTypeId());
        unmanagedCopy.realmSet$customSectionTypeId(realmSource.realmGet$customSectionTypeId());
        unmanagedCopy.realmSet$customSectionId(realmSource.realmGet$customSectionId());
        unmanagedCopy.realmSet$appDefaultSectionId(realmSource.realmGet$appDefaultSectionId());
        unmanagedCopy.realmSet$appWidgetId(realmSource.realmGet$appWidgetId());
        unmanagedCopy.realmSet$customWeblinkTypeId(realmSource.realmGet$customWeblinkTypeId());
        unmanagedCopy.realmSet$iconId(realmSource.realmGet$iconId());
        unmanagedCopy.realmSet$iconName(realmSource.realmGet$iconName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isShow(realmSource.realmGet$isShow());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$is_torritra_link(realmSource.realmGet$is_torritra_link());
        unmanagedCopy.realmSet$isLogin(realmSource.realmGet$isLogin());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$isBottom(realmSource.realmGet$isBottom());
        unmanagedCopy.realmSet$bottomPosition(realmSource.realmGet$bottomPosition());
        unmanagedCopy.realmSet$isProfile(realmSource.realmGet$isProfile());
        unmanagedCopy.realmSet$settings(realmSource.realmGet$settings());
        unmanagedCopy.realmSet$customSectionTypeName(realmSource.realmGet$customSectionTypeName());
        unmanagedCopy.realmSet$appDefaultSectionName(realmSource.realmGet$appDefaultSectionName());
        unmanagedCopy.realmSet$widgetType(realmSource.realmGet$widgetType());
        unmanagedCopy.realmSet$widgetName(realmSource.realmGet$widgetName());
        unmanagedCopy.realmSet$widgetDesc(realmSource.realmGet$widgetDesc());
        unmanagedCopy.realmSet$widgetIconId(realmSource.realmGet$widgetIconId());
        unmanagedCopy.realmSet$widgetIconName(realmSource.realmGet$widgetIconName());
        unmanagedCopy.realmSet$surveyId(realmSource.realmGet$surveyId());

        // Deep copy of headers
        if (currentDepth == maxDepth) {
            // At maximum depth headers is set to null rather than to an empty list, so the copy
            // shows the list was not followed.
            unmanagedCopy.realmSet$headers(null);
        } else {
            RealmList<Header> managedheadersList = realmSource.realmGet$headers();
            RealmList<Header> unmanagedheadersList = new RealmList<Header>();
            // The new list is attached before it is filled, so the copy already holds it while
            // items are added.
            unmanagedCopy.realmSet$headers(unmanagedheadersList);
            int nextDepth = currentDepth + 1;
            int size = managedheadersList.size();
            for (int i = 0; i < size; i++) {
                // Each Header is detached one level deeper through e2.Y, and its result is added
                // even when it is null, so list positions match the source.
                Header item = e2.Y(managedheadersList.get(i), nextDepth, maxDepth, cache);
                unmanagedheadersList.add(item);
            }
        }

        // Deep copy of appThemeSettings
        unmanagedCopy.realmSet$appThemeSettings(e1.Y(realmSource.realmGet$appThemeSettings(), currentDepth + 1, maxDepth, cache));
        // The integer property is copied last; a null value stays null.
        unmanagedCopy.realmSet$isShowOnlyLoggedInUsers(realmSource.realmGet$isShowOnlyLoggedInUsers());

        // The returned object may be the cached one refilled at a shallower depth, so callers
        // holding it earlier see the deeper copy.
        return unmanagedObject;
    }

    /**
     * Exposes b so other code can reach this proxy's realm and row, as V, b0 and the link setters
     * do for linked objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a Realm file at the same path. Two separate proxies of one row, even from
     * different Realm instances at that path, are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes keeps a subclass or a plain Bottom from ever matching a proxy.
        if (o == null || k1.class != o.getClass()) return false;

        k1 aBottom = (k1)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aBottom.b.getRealm$realm().getPath();
        // The path comparison handles null on either side: two null paths count as matching.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aBottom.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after realm path and table name have matched.
        if (b.getRow$realm().getIndex() != aBottom.b.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three values equals compares, so equal proxies get equal hashes. For
     * example, with a null path and null table name the result after those steps is 16337, and row
     * index 5 gives 16337 * 31 + 5 = 506452; the row index is folded to 32 bits by XOR of its high
     * and low halves.
     */
    @Override
    public int hashCode() {
        String path = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose realm was closed,
        // returns a fixed text instead of reading columns that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as Bottom = proxy[{isInAppBrowser:null},{id:...},...], one
        // {name:value} entry per property in schema order, with each getter called once for the
        // null test and again for the value.
        StringBuilder stringBuilder = new StringBuilder("Bottom = proxy[");
        stringBuilder.append("{isInAppBrowser:");
        stringBuilder.append(realmGet$isInAppBrowser() != null ? realmGet$isInAppBrowser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appMainTypeId:");
        stringBuilder.append(realmGet$appMainTypeId() != null ? realmGet$appMainTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customSectionTypeId:");
        stringBuilder.append(realmGet$customSectionTypeId() != null ? realmGet$customSectionTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customSectionId:");
        stringBuilder.append(realmGet$customSectionId() != null ? realmGet$customSectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appDefaultSectionId:");
        stringBuilder.append(realmGet$appDefaultSectionId() != null ? realmGet$appDefaultSectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appWidgetId:");
        stringBuilder.append(realmGet$appWidgetId() != null ? realmGet$appWidgetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customWeblinkTypeId:");
        stringBuilder.append(realmGet$customWeblinkTypeId() != null ? realmGet$customWeblinkTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconId:");
        stringBuilder.append(realmGet$iconId() != null ? realmGet$iconId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconName:");
        stringBuilder.append(realmGet$iconName() != null ? realmGet$iconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow() != null ? realmGet$isShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_torritra_link:");
        stringBuilder.append(realmGet$is_torritra_link() != null ? realmGet$is_torritra_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLogin:");
        stringBuilder.append(realmGet$isLogin() != null ? realmGet$isLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBottom:");
        stringBuilder.append(realmGet$isBottom() != null ? realmGet$isBottom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bottomPosition:");
        stringBuilder.append(realmGet$bottomPosition() != null ? realmGet$bottomPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isProfile:");
        stringBuilder.append(realmGet$isProfile() != null ? realmGet$isProfile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settings:");
        stringBuilder.append(realmGet$settings() != null ? realmGet$settings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customSectionTypeName:");
        stringBuilder.append(realmGet$customSectionTypeName() != null ? realmGet$customSectionTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appDefaultSectionName:");
        stringBuilder.append(realmGet$appDefaultSectionName() != null ? realmGet$appDefaultSectionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetType:");
        stringBuilder.append(realmGet$widgetType() != null ? realmGet$widgetType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetName:");
        stringBuilder.append(realmGet$widgetName() != null ? realmGet$widgetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetDesc:");
        stringBuilder.append(realmGet$widgetDesc() != null ? realmGet$widgetDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetIconId:");
        stringBuilder.append(realmGet$widgetIconId() != null ? realmGet$widgetIconId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetIconName:");
        stringBuilder.append(realmGet$widgetIconName() != null ? realmGet$widgetIconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surveyId:");
        stringBuilder.append(realmGet$surveyId() != null ? realmGet$surveyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headers:");
        // The headers list is shown only by its size, so linked Header rows are not read and no
        // recursion through links occurs.
        stringBuilder.append("RealmList<Header>[").append(realmGet$headers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appThemeSettings:");
        // A linked AppThemeSettings is shown only as its type name, again avoiding recursion into
        // the linked row.
        stringBuilder.append(realmGet$appThemeSettings() != null ? "AppThemeSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowOnlyLoggedInUsers:");
        // The integer appears as its number, or the text null when the cell is empty.
        stringBuilder.append(realmGet$isShowOnlyLoggedInUsers() != null ? realmGet$isShowOnlyLoggedInUsers() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
