/*
 * Backs the ExhibitorDetails model with rows of a storage table instead of plain Java fields. Z
 * declares a 20-property schema, and a_2 resolves one column key per property from it. A proxy y1
 * is bound to its realm, row and column info through the shared context b_2.h, which d0 fills and
 * O reads. From then on every realmGet$/realmSet$ call goes to that row. W and V copy a plain
 * object into a new row through OsObjectBuilder, b0 and c0 write rows directly with Table native
 * setters, and Y copies a row back into a fresh ExhibitorDetails; each keeps a cache keyed by the
 * source object so an object met twice is handled once.
 */
package io.realm;

import com.torritra.models.statecall.ExhibitorDetails;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.p;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides every realmGet$/realmSet$ accessor so it reads or writes the row reached through b,
 * using the column keys held in a. It also supplies the static copy, insert and detach helpers for
 * ExhibitorDetails.
 */
class y1 extends ExhibitorDetails
        implements n_2, com_torritra_models_statecall_ExhibitorDetailsRealmProxyInterface {

    /**
     * Holds the column key of every ExhibitorDetails property for one schema. The accessors pick a
     * column by field rather than by name, so each assignment in the constructor pairs with
     * exactly one getter/setter pair.
     */
    static final class a_2 extends c_2 {
        /**
         * f through y follow the order in Z: f is id, g organiserId, h name, and so on up to y for
         * ctaLink. Pairing a field with the wrong property name would make an accessor read and
         * write another property's column.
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
        /**
         * e is not a property column; it takes objectSchemaInfo.c() and is passed by V to
         * OsObjectBuilder along with the table.
         */
        long e;

        /**
         * Resolves all 20 property keys from the schema entry fetched with the class name
         * "ExhibitorDetails", the same name Z registers. Both name arguments of each b(...) call
         * are the property name.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The 20 passed to super equals the number of properties resolved below and registered
            // in Z.
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ExhibitorDetails");
            this.f = b("id", "id", objectSchemaInfo);
            this.g = b("organiserId", "organiserId", objectSchemaInfo);
            this.h = b("name", "name", objectSchemaInfo);
            this.i = b("email", "email", objectSchemaInfo);
            this.j = b("phone", "phone", objectSchemaInfo);
            this.k = b("profileImg", "profileImg", objectSchemaInfo);
            this.l = b("description", "description", objectSchemaInfo);
            this.m = b("websiteUrl", "websiteUrl", objectSchemaInfo);
            this.n = b("location", "location", objectSchemaInfo);
            this.o = b("fbUrl", "fbUrl", objectSchemaInfo);
            this.p = b("linkedinUrl", "linkedinUrl", objectSchemaInfo);
            this.q = b("twitterUrl", "twitterUrl", objectSchemaInfo);
            this.r = b("assignId", "assignId", objectSchemaInfo);
            this.s = b("eventId", "eventId", objectSchemaInfo);
            this.t = b("isRating", "isRating", objectSchemaInfo);
            this.u = b("category", "category", objectSchemaInfo);
            this.v = b("ctaTitle", "ctaTitle", objectSchemaInfo);
            this.w = b("ctaDescription", "ctaDescription", objectSchemaInfo);
            this.x = b("ctaButtonLabel", "ctaButtonLabel", objectSchemaInfo);
            this.y = b("ctaLink", "ctaLink", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void c(c_2 src, c_2 dst) {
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
            dst1.e = src1.e;
        }
    }

    /**
     * c is built once, when the class initialises, by Z; a0 hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo c = Z();
    /**
     * a is set in O from the context's c(), and every accessor takes its column key from it, so it
     * must be set before any realmGet$/realmSet$ call.
     */
    private a_2 a;
    /**
     * b stays null until O runs; O's null check relies on this to make a second bind a no-op.
     */
    private d0<ExhibitorDetails> b;

    /**
     * b is dereferenced here, so it must already have been set through O by the time this
     * constructor body runs.
     */
    y1() {
        b.p();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void O() {
        // An already bound proxy returns at once, so repeated calls keep the first realm, row and
        // column info.
        if (this.b != null) {
            return;
        }
        // Reads the shared context b_2.h; d0 fills it with realm, row and column info just before
        // it constructs a proxy.
        final b_2.e_2 context = b_2.h.get();
        // The context's c() is cast to a_2, so the column info stored there must be of this class,
        // as made by X.
        this.a = (a_2) context.c();
        // b is created first and then receives four values from the context, e(), f(), b() and
        // d(), through r, s, o and q, in that order.
        this.b = new d0<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public d0<?> B() {
        return b;
    }

    @Override
    public Integer realmGet$id() {
        // Every getter calls b.f().f() before touching the row. Here l(a.f) then decides null, so
        // a stored null comes back as null rather than 0.
        b.f().f();
        if (b.g().l(a.f)) {
            return null;
        }
        // The value read by G is narrowed with an int cast; values written through this class come
        // from an Integer, so they fit in an int.
        return (int) b.g().G(a.f);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                // null is written as its own entry through B, not as 0, so realmGet$id can report
                // null again through l().
                row.c().B(a.f, row.getIndex(), true);
            } else {
                // Every write on this path ends with the argument true, for every column in this
                // class.
                row.c().A(a.f, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        b.f().f();
        // The column key is read once into a local, and then r stores null or h stores the unboxed
        // int.
        final p row = b.g();
        long column = a.f;
        if (value == null) {
            row.r(column);
        } else {
            row.h(column, value.intValue());
        }
    }

    @Override
    public Integer realmGet$organiserId() {
        // Reads organiserId from column g with the same null check as realmGet$id.
        b.f().f();
        if (b.g().l(a.g)) {
            return null;
        }
        return (int) b.g().G(a.g);
    }

    @Override
    public void realmSet$organiserId(Integer value) {
        // Uses the same two write paths as realmSet$id, on column g. null is tested before
        // intValue() is called, so a null argument never gets unboxed.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.g, row.getIndex(), true);
            } else {
                row.c().A(a.g, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        b.f().f();
        final p row = b.g();
        long column = a.g;
        if (value == null) {
            row.r(column);
        } else {
            row.h(column, value.intValue());
        }
    }

    @Override
    public String realmGet$name() {
        // P returns the string for column h as is; unlike the Integer getters no l() check comes
        // first, so whatever P yields for an empty entry is returned unchanged.
        b.f().f();
        return b.g().P(a.h);
    }

    @Override
    public void realmSet$name(String value) {
        // String setters take the same two paths as the Integer ones, but write non-null values
        // with C on the table path and b on the row path; null still goes through B and r.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.h, row.getIndex(), true);
            } else {
                row.c().C(a.h, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.h);
        } else {
            b.g().b(a.h, value);
        }
    }

    @Override
    public String realmGet$email() {
        b.f().f();
        // email is a plain STRING column per Z, and the setter below does no format check, so any
        // text round-trips.
        return b.g().P(a.i);
    }

    @Override
    public void realmSet$email(String value) {
        // Same two-path write as realmSet$name, on column i.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.i, row.getIndex(), true);
            } else {
                row.c().C(a.i, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.i);
        } else {
            b.g().b(a.i, value);
        }
    }

    @Override
    public String realmGet$phone() {
        b.f().f();
        // phone is stored as a STRING, so leading zeros and symbols are kept exactly as written.
        return b.g().P(a.j);
    }

    @Override
    public void realmSet$phone(String value) {
        // Same two-path write as realmSet$name, on column j.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.j, row.getIndex(), true);
            } else {
                row.c().C(a.j, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.j);
        } else {
            b.g().b(a.j, value);
        }
    }

    @Override
    public String realmGet$profileImg() {
        b.f().f();
        // profileImg is returned exactly as stored; nothing here resolves or checks it as a
        // location.
        return b.g().P(a.k);
    }

    @Override
    public void realmSet$profileImg(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.k, row.getIndex(), true);
            } else {
                row.c().C(a.k, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.k);
        } else {
            b.g().b(a.k, value);
        }
    }

    @Override
    public String realmGet$description() {
        b.f().f();
        // description is read from column l with no length limit applied here.
        return b.g().P(a.l);
    }

    @Override
    public void realmSet$description(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.l, row.getIndex(), true);
            } else {
                row.c().C(a.l, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.l);
        } else {
            b.g().b(a.l, value);
        }
    }

    @Override
    public String realmGet$websiteUrl() {
        b.f().f();
        return b.g().P(a.m);
    }

    @Override
    public void realmSet$websiteUrl(String value) {
        // The website, fb, linkedin and twitter setters take free text; none of them checks URL
        // syntax.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.m, row.getIndex(), true);
            } else {
                row.c().C(a.m, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.m);
        } else {
            b.g().b(a.m, value);
        }
    }

    @Override
    public String realmGet$location() {
        b.f().f();
        // location is read as a single string from column n.
        return b.g().P(a.n);
    }

    @Override
    public void realmSet$location(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.n, row.getIndex(), true);
            } else {
                row.c().C(a.n, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.n);
        } else {
            b.g().b(a.n, value);
        }
    }

    @Override
    public String realmGet$fbUrl() {
        b.f().f();
        // fbUrl is read from column o; an empty entry is returned by P unchanged.
        return b.g().P(a.o);
    }

    @Override
    public void realmSet$fbUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.o, row.getIndex(), true);
            } else {
                row.c().C(a.o, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.o);
        } else {
            b.g().b(a.o, value);
        }
    }

    @Override
    public String realmGet$linkedinUrl() {
        b.f().f();
        // linkedinUrl is read from column p through P.
        return b.g().P(a.p);
    }

    @Override
    public void realmSet$linkedinUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.p, row.getIndex(), true);
            } else {
                row.c().C(a.p, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.p);
        } else {
            b.g().b(a.p, value);
        }
    }

    @Override
    public String realmGet$twitterUrl() {
        b.f().f();
        // twitterUrl is read from column q, the last of the social link columns before the Integer
        // group r–t.
        return b.g().P(a.q);
    }

    @Override
    public void realmSet$twitterUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.q, row.getIndex(), true);
            } else {
                row.c().C(a.q, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.q);
        } else {
            b.g().b(a.q, value);
        }
    }

    @Override
    public Integer realmGet$assignId() {
        // assignId is read from column r, null-aware like realmGet$id.
        b.f().f();
        if (b.g().l(a.r)) {
            return null;
        }
        return (int) b.g().G(a.r);
    }

    @Override
    public void realmSet$assignId(Integer value) {
        // Integer write on column r; a null argument stores a null entry rather than 0.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.r, row.getIndex(), true);
            } else {
                row.c().A(a.r, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        b.f().f();
        final p row = b.g();
        long column = a.r;
        if (value == null) {
            row.r(column);
        } else {
            row.h(column, value.intValue());
        }
    }

    @Override
    public Integer realmGet$eventId() {
        // eventId is read from column s, null-aware like realmGet$id.
        b.f().f();
        if (b.g().l(a.s)) {
            return null;
        }
        return (int) b.g().G(a.s);
    }

    @Override
    public void realmSet$eventId(Integer value) {
        // Integer write on column s with the same two paths as realmSet$id.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.s, row.getIndex(), true);
            } else {
                row.c().A(a.s, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        b.f().f();
        final p row = b.g();
        long column = a.s;
        if (value == null) {
            row.r(column);
        } else {
            row.h(column, value.intValue());
        }
    }

    @Override
    public Integer realmGet$isRating() {
        // isRating is an INTEGER column read as Integer, so any int, not only 0 or 1, round-trips,
        // and null stays distinct from 0.
        b.f().f();
        if (b.g().l(a.t)) {
            return null;
        }
        return (int) b.g().G(a.t);
    }

    @Override
    public void realmSet$isRating(Integer value) {
        // Any int value is accepted here; the setter does no range check.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.t, row.getIndex(), true);
            } else {
                row.c().A(a.t, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        b.f().f();
        final p row = b.g();
        long column = a.t;
        if (value == null) {
            row.r(column);
        } else {
            row.h(column, value.intValue());
        }
    }

    @Override
    public String realmGet$category() {
        // category is read from column u, the first of the final string group u–y.
        b.f().f();
        return b.g().P(a.u);
    }

    @Override
    public void realmSet$category(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.u, row.getIndex(), true);
            } else {
                row.c().C(a.u, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.u);
        } else {
            b.g().b(a.u, value);
        }
    }

    @Override
    public String realmGet$ctaTitle() {
        b.f().f();
        return b.g().P(a.v);
    }

    @Override
    public void realmSet$ctaTitle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.v, row.getIndex(), true);
            } else {
                row.c().C(a.v, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.v);
        } else {
            b.g().b(a.v, value);
        }
    }

    @Override
    public String realmGet$ctaDescription() {
        b.f().f();
        return b.g().P(a.w);
    }

    @Override
    public void realmSet$ctaDescription(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.w, row.getIndex(), true);
            } else {
                row.c().C(a.w, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.w);
        } else {
            b.g().b(a.w, value);
        }
    }

    @Override
    public String realmGet$ctaButtonLabel() {
        b.f().f();
        return b.g().P(a.x);
    }

    @Override
    public void realmSet$ctaButtonLabel(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.x, row.getIndex(), true);
            } else {
                row.c().C(a.x, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.x);
        } else {
            b.g().b(a.x, value);
        }
    }

    @Override
    public String realmGet$ctaLink() {
        b.f().f();
        return b.g().P(a.y);
    }

    @Override
    public void realmSet$ctaLink(String value) {
        // Same two-path write as the other string setters, on column y.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final p row = b.g();
            if (value == null) {
                row.c().B(a.y, row.getIndex(), true);
            } else {
                row.c().C(a.y, row.getIndex(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            b.g().r(a.y);
        } else {
            b.g().b(a.y, value);
        }
    }

    /**
     * Registers the 20 properties in the order a_2 resolves them: 5 INTEGER (id, organiserId,
     * assignId, eventId, isRating) and 15 STRING. Every property gets the same three false flags,
     * and builder.e() returns the finished schema that c keeps.
     */
    private static OsObjectSchemaInfo Z() {
        OsObjectSchemaInfo.b_2 builder =
                new OsObjectSchemaInfo.b_2("ExhibitorDetails", 20, 0);
        builder.c("id", RealmFieldType.INTEGER, false, false, false);
        builder.c("organiserId", RealmFieldType.INTEGER, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("email", RealmFieldType.STRING, false, false, false);
        builder.c("phone", RealmFieldType.STRING, false, false, false);
        builder.c("profileImg", RealmFieldType.STRING, false, false, false);
        builder.c("description", RealmFieldType.STRING, false, false, false);
        builder.c("websiteUrl", RealmFieldType.STRING, false, false, false);
        builder.c("location", RealmFieldType.STRING, false, false, false);
        builder.c("fbUrl", RealmFieldType.STRING, false, false, false);
        builder.c("linkedinUrl", RealmFieldType.STRING, false, false, false);
        builder.c("twitterUrl", RealmFieldType.STRING, false, false, false);
        builder.c("assignId", RealmFieldType.INTEGER, false, false, false);
        builder.c("eventId", RealmFieldType.INTEGER, false, false, false);
        builder.c("isRating", RealmFieldType.INTEGER, false, false, false);
        builder.c("category", RealmFieldType.STRING, false, false, false);
        builder.c("ctaTitle", RealmFieldType.STRING, false, false, false);
        builder.c("ctaDescription", RealmFieldType.STRING, false, false, false);
        builder.c("ctaButtonLabel", RealmFieldType.STRING, false, false, false);
        builder.c("ctaLink", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the schema built once by Z; it does not rebuild it.
     */
    public static OsObjectSchemaInfo a0() {
        return c;
    }

    /**
     * Builds a new a_2 on each call, resolving all 20 keys from the given schema; nothing is
     * cached here.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a proxy for object in realm. A proxy already in a realm whose C() equals this
     * realm's is returned unchanged, one from a realm with a different a is rejected, and
     * everything else is served from cache or copied by V.
     */
    public static ExhibitorDetails W(e0 realm, a_2 columnInfo, ExhibitorDetails object, boolean update,
            Map<l0, n_2> cache, Set<q> flags) {
        if (object instanceof n_2) {
            n_2 proxy = (n_2) object;
            if (proxy.B().f() != null) {
                final b_2 otherRealm = proxy.B().f();
                // Realms whose a fields differ cause an IllegalArgumentException before anything
                // is written, with the message about other threads.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal C() values mean the object already lives in this realm, so no copy is made
                // and the same reference comes back.
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        final b_2.e_2 objectContext = b_2.h.get();
        // A cache hit returns the proxy made earlier in this same copy, so an object reached twice
        // maps to one row, not two.
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExhibitorDetails) cachedRealmObject;
        } else {
            return V(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row holding all 20 values of newObject and returns a proxy bound to it. The
     * update argument plays no part in the steps shown here.
     */
    public static ExhibitorDetails V(e0 realm, a_2 columnInfo, ExhibitorDetails newObject, boolean update,
            Map<l0, n_2> cache, Set<q> flags) {
        // The cache is checked again because V can be called without going through W.
        n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExhibitorDetails) cachedRealmObject;
        }
        Table table = realm.e0(ExhibitorDetails.class);
        // The builder is tied to the ExhibitorDetails table, the e value from the column info and
        // the caller's flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // Integer properties go through o and String properties through B, in schema order. A null
        // getter result is passed on as is.
        builder.o(columnInfo.f, newObject.realmGet$id());
        builder.o(columnInfo.g, newObject.realmGet$organiserId());
        builder.B(columnInfo.h, newObject.realmGet$name());
        builder.B(columnInfo.i, newObject.realmGet$email());
        builder.B(columnInfo.j, newObject.realmGet$phone());
        builder.B(columnInfo.k, newObject.realmGet$profileImg());
        builder.B(columnInfo.l, newObject.realmGet$description());
        builder.B(columnInfo.m, newObject.realmGet$websiteUrl());
        builder.B(columnInfo.n, newObject.realmGet$location());
        builder.B(columnInfo.o, newObject.realmGet$fbUrl());
        builder.B(columnInfo.p, newObject.realmGet$linkedinUrl());
        builder.B(columnInfo.q, newObject.realmGet$twitterUrl());
        builder.o(columnInfo.r, newObject.realmGet$assignId());
        builder.o(columnInfo.s, newObject.realmGet$eventId());
        builder.o(columnInfo.t, newObject.realmGet$isRating());
        builder.B(columnInfo.u, newObject.realmGet$category());
        builder.B(columnInfo.v, newObject.realmGet$ctaTitle());
        builder.B(columnInfo.w, newObject.realmGet$ctaDescription());
        builder.B(columnInfo.x, newObject.realmGet$ctaButtonLabel());
        builder.B(columnInfo.y, newObject.realmGet$ctaLink());
        // D() creates the row from the collected values, and d0 wraps that row in a bound proxy.
        y1 realmObject = d0(realm, builder.D());
        // Caching after creation lets later W or V calls for the same newObject return this proxy
        // instead of adding another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Fills the shared context b_2.h with the realm, the row and the column info for
     * ExhibitorDetails before constructing y1, since O() reads those values from it. a() is called
     * on the context only after construction.
     */
    private static y1 d0(b_2 realm, p row) {
        final b_2.e_2 objectContext = b_2.h.get();
        objectContext.g(realm, row, realm.D().d(ExhibitorDetails.class), false, Collections.emptyList());
        y1 proxy = new y1();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes object into a new row with Table native setters and returns its row index. A proxy
     * whose realm C() matches this realm only returns its existing index; nothing is written and
     * the cache is not updated.
     */
    public static long b0(e0 realm, ExhibitorDetails object, Map<l0, Long> cache) {
        if (object instanceof n_2) {
            n_2 proxy = (n_2) object;
            if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
                // The row index is read from the proxy's own row, so the same object gives the
                // same index on every call.
                return proxy.B().g().getIndex();
            }
        }
        Table table = realm.e0(ExhibitorDetails.class);
        // The native pointer and column info are fetched once and reused for all 20 writes below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(ExhibitorDetails.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is cached before any value is written, so it is already recorded even if a
        // later write throws.
        cache.put(object, rowIndex);
        // Integers are widened with longValue() for nativeSetLong. For example id 42 is written as
        // 42L, and a null id becomes a null entry through nativeSetNull.
        Number id = object.realmGet$id();
        long idColumn = columnInfo.f;
        if (id != null) {
            // The trailing false is passed to every native set in this method and in c0.
            Table.nativeSetLong(tableNativePtr, idColumn, rowIndex, id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, idColumn, rowIndex, false);
        }
        Number organiserId = object.realmGet$organiserId();
        long organiserIdColumn = columnInfo.g;
        if (organiserId != null) {
            Table.nativeSetLong(tableNativePtr, organiserIdColumn, rowIndex, organiserId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, organiserIdColumn, rowIndex, false);
        }
        // Strings go through nativeSetString, and null again becomes a null entry, never an empty
        // string.
        String name = object.realmGet$name();
        long nameColumn = columnInfo.h;
        if (name != null) {
            Table.nativeSetString(tableNativePtr, nameColumn, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameColumn, rowIndex, false);
        }
        String email = object.realmGet$email();
        long emailColumn = columnInfo.i;
        if (email != null) {
            Table.nativeSetString(tableNativePtr, emailColumn, rowIndex, email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, emailColumn, rowIndex, false);
        }
        String phone = object.realmGet$phone();
        long phoneColumn = columnInfo.j;
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, phoneColumn, rowIndex, phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, phoneColumn, rowIndex, false);
        }
        String profileImg = object.realmGet$profileImg();
        long profileImgColumn = columnInfo.k;
        if (profileImg != null) {
            Table.nativeSetString(tableNativePtr, profileImgColumn, rowIndex, profileImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, profileImgColumn, rowIndex, false);
        }
        String description = object.realmGet$description();
        long descriptionColumn = columnInfo.l;
        if (description != null) {
            Table.nativeSetString(tableNativePtr, descriptionColumn, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, descriptionColumn, rowIndex, false);
        }
        String websiteUrl = object.realmGet$websiteUrl();
        long websiteUrlColumn = columnInfo.m;
        if (websiteUrl != null) {
            Table.nativeSetString(tableNativePtr, websiteUrlColumn, rowIndex, websiteUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, websiteUrlColumn, rowIndex, false);
        }
        String location = object.realmGet$location();
        long locationColumn = columnInfo.n;
        if (location != null) {
            Table.nativeSetString(tableNativePtr, locationColumn, rowIndex, location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, locationColumn, rowIndex, false);
        }
        String fbUrl = object.realmGet$fbUrl();
        long fbUrlColumn = columnInfo.o;
        if (fbUrl != null) {
            Table.nativeSetString(tableNativePtr, fbUrlColumn, rowIndex, fbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, fbUrlColumn, rowIndex, false);
        }
        String linkedinUrl = object.realmGet$linkedinUrl();
        long linkedinUrlColumn = columnInfo.p;
        if (linkedinUrl != null) {
            Table.nativeSetString(tableNativePtr, linkedinUrlColumn, rowIndex, linkedinUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, linkedinUrlColumn, rowIndex, false);
        }
        String twitterUrl = object.realmGet$twitterUrl();
        long twitterUrlColumn = columnInfo.q;
        if (twitterUrl != null) {
            Table.nativeSetString(tableNativePtr, twitterUrlColumn, rowIndex, twitterUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, twitterUrlColumn, rowIndex, false);
        }
        // assignId, eventId and isRating repeat the Integer pattern of id on columns r, s and t.
        Number assignId = object.realmGet$assignId();
        long assignIdColumn = columnInfo.r;
        if (assignId != null) {
            Table.nativeSetLong(tableNativePtr, assignIdColumn, rowIndex, assignId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, assignIdColumn, rowIndex, false);
        }
        Number eventId = object.realmGet$eventId();
        long eventIdColumn = columnInfo.s;
        if (eventId != null) {
            Table.nativeSetLong(tableNativePtr, eventIdColumn, rowIndex, eventId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, eventIdColumn, rowIndex, false);
        }
        Number isRating = object.realmGet$isRating();
        long isRatingColumn = columnInfo.t;
        if (isRating != null) {
            Table.nativeSetLong(tableNativePtr, isRatingColumn, rowIndex, isRating.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, isRatingColumn, rowIndex, false);
        }
        // From category to ctaLink the remaining five strings follow the name pattern on columns u
        // through y.
        String category = object.realmGet$category();
        long categoryColumn = columnInfo.u;
        if (category != null) {
            Table.nativeSetString(tableNativePtr, categoryColumn, rowIndex, category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, categoryColumn, rowIndex, false);
        }
        String ctaTitle = object.realmGet$ctaTitle();
        long ctaTitleColumn = columnInfo.v;
        if (ctaTitle != null) {
            Table.nativeSetString(tableNativePtr, ctaTitleColumn, rowIndex, ctaTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, ctaTitleColumn, rowIndex, false);
        }
        String ctaDescription = object.realmGet$ctaDescription();
        long ctaDescriptionColumn = columnInfo.w;
        if (ctaDescription != null) {
            Table.nativeSetString(tableNativePtr, ctaDescriptionColumn, rowIndex, ctaDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, ctaDescriptionColumn, rowIndex, false);
        }
        String ctaButtonLabel = object.realmGet$ctaButtonLabel();
        long ctaButtonLabelColumn = columnInfo.x;
        if (ctaButtonLabel != null) {
            Table.nativeSetString(tableNativePtr, ctaButtonLabelColumn, rowIndex, ctaButtonLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, ctaButtonLabelColumn, rowIndex, false);
        }
        String ctaLink = object.realmGet$ctaLink();
        long ctaLinkColumn = columnInfo.y;
        if (ctaLink != null) {
            Table.nativeSetString(tableNativePtr, ctaLinkColumn, rowIndex, ctaLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, ctaLinkColumn, rowIndex, false);
        }
        // Returns the index of the freshly created row, the same value just stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of b0. It writes every object from the iterator into its own row, records each
     * object's row index in cache, and returns nothing.
     */
    public static void c0(e0 realm, Iterator<? extends l0> objects, Map<l0, Long> cache) {
        Table table = realm.e0(ExhibitorDetails.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(ExhibitorDetails.class);
        // The table, pointer and column info are looked up once for the whole batch rather than
        // once per object.
        while (objects.hasNext()) {
            // Each element is cast to ExhibitorDetails, so an element of any other type throws
            // ClassCastException and stops the batch part-way.
            com_torritra_models_statecall_ExhibitorDetailsRealmProxyInterface object = (ExhibitorDetails) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // handled by an earlier call, gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof n_2) {
                n_2 proxy = (n_2) object;
                // A proxy already in this realm is recorded with its existing index and no new
                // row. The raw Map cast is needed because object is typed as the proxy interface,
                // not l0, so a typed put would not compile.
                if (proxy.B().f() != null && proxy.B().f().C().equals(realm.C())) {
                    ((Map) cache).put(object, proxy.B().g().getIndex());
                    continue;
                }
            }
            // As in b0, the row is created and cached before its columns are filled.
            long rowIndex = OsObject.createRow(table);
            ((Map) cache).put(object, rowIndex);
            // The 20 writes below match b0 column for column; a change to one method's write order
            // or null handling should be mirrored in the other.
            Number id = object.realmGet$id();
            long idColumn = columnInfo.f;
            if (id != null) {
                Table.nativeSetLong(tableNativePtr, idColumn, rowIndex, id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, idColumn, rowIndex, false);
            }
            Number organiserId = object.realmGet$organiserId();
            long organiserIdColumn = columnInfo.g;
            if (organiserId != null) {
                Table.nativeSetLong(tableNativePtr, organiserIdColumn, rowIndex, organiserId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, organiserIdColumn, rowIndex, false);
            }
            String name = object.realmGet$name();
            long nameColumn = columnInfo.h;
            if (name != null) {
                Table.nativeSetString(tableNativePtr, nameColumn, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, nameColumn, rowIndex, false);
            }
            String email = object.realmGet$email();
            long emailColumn = columnInfo.i;
            if (email != null) {
                Table.nativeSetString(tableNativePtr, emailColumn, rowIndex, email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, emailColumn, rowIndex, false);
            }
            String phone = object.realmGet$phone();
            long phoneColumn = columnInfo.j;
            if (phone != null) {
                Table.nativeSetString(tableNativePtr, phoneColumn, rowIndex, phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, phoneColumn, rowIndex, false);
            }
            String profileImg = object.realmGet$profileImg();
            long profileImgColumn = columnInfo.k;
            if (profileImg != null) {
                Table.nativeSetString(tableNativePtr, profileImgColumn, rowIndex, profileImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, profileImgColumn, rowIndex, false);
            }
            String description = object.realmGet$description();
            long descriptionColumn = columnInfo.l;
            if (description != null) {
                Table.nativeSetString(tableNativePtr, descriptionColumn, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, descriptionColumn, rowIndex, false);
            }
            String websiteUrl = object.realmGet$websiteUrl();
            long websiteUrlColumn = columnInfo.m;
            if (websiteUrl != null) {
                Table.nativeSetString(tableNativePtr, websiteUrlColumn, rowIndex, websiteUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, websiteUrlColumn, rowIndex, false);
            }
            String location = object.realmGet$location();
            long locationColumn = columnInfo.n;
            if (location != null) {
                Table.nativeSetString(tableNativePtr, locationColumn, rowIndex, location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, locationColumn, rowIndex, false);
            }
            String fbUrl = object.realmGet$fbUrl();
            long fbUrlColumn = columnInfo.o;
            if (fbUrl != null) {
                Table.nativeSetString(tableNativePtr, fbUrlColumn, rowIndex, fbUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, fbUrlColumn, rowIndex, false);
            }
            String linkedinUrl = object.realmGet$linkedinUrl();
            long linkedinUrlColumn = columnInfo.p;
            if (linkedinUrl != null) {
                Table.nativeSetString(tableNativePtr, linkedinUrlColumn, rowIndex, linkedinUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, linkedinUrlColumn, rowIndex, false);
            }
            String twitterUrl = object.realmGet$twitterUrl();
            long twitterUrlColumn = columnInfo.q;
            if (twitterUrl != null) {
                Table.nativeSetString(tableNativePtr, twitterUrlColumn, rowIndex, twitterUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, twitterUrlColumn, rowIndex, false);
            }
            Number assignId = object.realmGet$assignId();
            long assignIdColumn = columnInfo.r;
            if (assignId != null) {
                Table.nativeSetLong(tableNativePtr, assignIdColumn, rowIndex, assignId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, assignIdColumn, rowIndex, false);
            }
            Number eventId = object.realmGet$eventId();
            long eventIdColumn = columnInfo.s;
            if (eventId != null) {
                Table.nativeSetLong(tableNativePtr, eventIdColumn, rowIndex, eventId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, eventIdColumn, rowIndex, false);
            }
            // isRating is written as a long like the other Integer properties, with no range
            // check.
            Number isRating = object.realmGet$isRating();
            long isRatingColumn = columnInfo.t;
            if (isRating != null) {
                Table.nativeSetLong(tableNativePtr, isRatingColumn, rowIndex, isRating.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, isRatingColumn, rowIndex, false);
            }
            String category = object.realmGet$category();
            long categoryColumn = columnInfo.u;
            if (category != null) {
                Table.nativeSetString(tableNativePtr, categoryColumn, rowIndex, category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, categoryColumn, rowIndex, false);
            }
            String ctaTitle = object.realmGet$ctaTitle();
            long ctaTitleColumn = columnInfo.v;
            if (ctaTitle != null) {
                Table.nativeSetString(tableNativePtr, ctaTitleColumn, rowIndex, ctaTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ctaTitleColumn, rowIndex, false);
            }
            String ctaDescription = object.realmGet$ctaDescription();
            long ctaDescriptionColumn = columnInfo.w;
            if (ctaDescription != null) {
                Table.nativeSetString(tableNativePtr, ctaDescriptionColumn, rowIndex, ctaDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ctaDescriptionColumn, rowIndex, false);
            }
            String ctaButtonLabel = object.realmGet$ctaButtonLabel();
            long ctaButtonLabelColumn = columnInfo.x;
            if (ctaButtonLabel != null) {
                Table.nativeSetString(tableNativePtr, ctaButtonLabelColumn, rowIndex, ctaButtonLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ctaButtonLabelColumn, rowIndex, false);
            }
            // ctaLink is the last column written; the loop then moves to the next object.
            String ctaLink = object.realmGet$ctaLink();
            long ctaLinkColumn = columnInfo.y;
            if (ctaLink != null) {
                Table.nativeSetString(tableNativePtr, ctaLinkColumn, rowIndex, ctaLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ctaLinkColumn, rowIndex, false);
            }
        }
    }

    /**
     * Copies realmObject into a new plain ExhibitorDetails, limited by depth. With maxDepth 0 the
     * call at depth 0 copies, and any call at depth 1 returns null. cache maps each source object
     * to its copy and the shallowest depth it was reached at.
     */
    public static ExhibitorDetails Y(ExhibitorDetails realmObject, int currentDepth, int maxDepth, Map<l0, n_2.a_2<l0>> cache) {
        // A null source also yields null, so callers need no null check of their own.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n_2.a_2<l0> cachedObject = cache.get(realmObject);
        ExhibitorDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExhibitorDetails();
            // The new copy is cached before its fields are filled, so a repeated reference found
            // during filling gets this same instance back.
            cache.put(realmObject, new n_2.a_2<l0>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, an object cached at depth 1 and met again at depth 2 returns the
                // cached copy unchanged.
                return (ExhibitorDetails) cachedObject.b;
            }
            unmanagedObject = (ExhibitorDetails) cachedObject.b;
            // Met at a shallower depth, for example first at 2 and now at 1, the existing copy is
            // refilled and its depth lowered to 1, keeping one instance per source object.
            cachedObject.a = currentDepth;
        }
        // All 20 values are plain Integers or Strings, so the copy holds no further objects and
        // depth only gates this top-level call.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$profileImg(realmObject.realmGet$profileImg());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$websiteUrl(realmObject.realmGet$websiteUrl());
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$fbUrl(realmObject.realmGet$fbUrl());
        unmanagedObject.realmSet$linkedinUrl(realmObject.realmGet$linkedinUrl());
        unmanagedObject.realmSet$twitterUrl(realmObject.realmGet$twitterUrl());
        unmanagedObject.realmSet$assignId(realmObject.realmGet$assignId());
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$isRating(realmObject.realmGet$isRating());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$ctaTitle(realmObject.realmGet$ctaTitle());
        unmanagedObject.realmSet$ctaDescription(realmObject.realmGet$ctaDescription());
        unmanagedObject.realmSet$ctaButtonLabel(realmObject.realmGet$ctaButtonLabel());
        unmanagedObject.realmSet$ctaLink(realmObject.realmGet$ctaLink());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns the fixed text "Invalid object" when n0.isValid(this) reports false, before any
        // getter runs.
        if (!n0.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, ExhibitorDetails =
        // proxy[{id:3},{organiserId:null},{name:Ann},...] with all 20 properties in schema order,
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ExhibitorDetails = proxy[");
        stringBuilder.append("{id:");
        // A non-null value is read twice, once for the test and once to append, so each append
        // costs two row reads. A null is printed as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiserId:");
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImg:");
        stringBuilder.append(realmGet$profileImg() != null ? realmGet$profileImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{websiteUrl:");
        stringBuilder.append(realmGet$websiteUrl() != null ? realmGet$websiteUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fbUrl:");
        stringBuilder.append(realmGet$fbUrl() != null ? realmGet$fbUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedinUrl:");
        stringBuilder.append(realmGet$linkedinUrl() != null ? realmGet$linkedinUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterUrl:");
        stringBuilder.append(realmGet$twitterUrl() != null ? realmGet$twitterUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignId:");
        stringBuilder.append(realmGet$assignId() != null ? realmGet$assignId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRating:");
        stringBuilder.append(realmGet$isRating() != null ? realmGet$isRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctaTitle:");
        stringBuilder.append(realmGet$ctaTitle() != null ? realmGet$ctaTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctaDescription:");
        stringBuilder.append(realmGet$ctaDescription() != null ? realmGet$ctaDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctaButtonLabel:");
        stringBuilder.append(realmGet$ctaButtonLabel() != null ? realmGet$ctaButtonLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ctaLink:");
        stringBuilder.append(realmGet$ctaLink() != null ? realmGet$ctaLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the same three values equals compares: b.f().C(), the string n() of
        // the row's c(), and the row index. Proxies equal by equals therefore hash alike.
        String realmName = b.f().C();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        // Null strings contribute 0. For example, with both strings null and row index 5: 17, then
        // 31*17+0 = 527, then 31*527+0 = 16337, then 31*16337+5 = 506452.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The index is folded to 32 bits by XOR of its halves, so index 4294967297 (high half 1,
        // low half 1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality means the same row: both proxies must share the C() string, the row's table n()
        // string and the row index, not the property values.
        if (this == o) return true;
        // The exact class must match, so a plain ExhibitorDetails never equals a proxy even with
        // identical values.
        if (o == null || y1.class != o.getClass()) return false;

        y1 aExhibitorDetails = (y1) o;

        String path = b.f().C();
        String otherPath = aExhibitorDetails.b.f().C();
        // Two null strings count as equal, while one null and one non-null do not; the table name
        // check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aExhibitorDetails.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The index is compared last, after both string checks have passed.
        if (b.g().getIndex() != aExhibitorDetails.b.g().getIndex()) return false;

        return true;
    }

}
