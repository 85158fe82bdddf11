/*
 * Maps MeetingList objects onto rows of the MeetingList table: it declares the table's 20 columns,
 * resolves their indices, and sends every field read and write on a managed instance to the
 * underlying row. The field b holds the ProxyState that O() builds from the context BaseRealm.h
 * returns; d0 and W fill that context through g(...) just before they construct a g4 and call a()
 * on it afterwards. The field a holds the a_2 column indices that every accessor uses. Static
 * helpers move object graphs between memory and the table: W and V copy or update an object
 * together with its three linked objects, e0 rewrites an existing row, b0 and c0 write rows
 * directly through native table calls, and Y makes a detached copy down to a chosen depth. Each
 * helper takes a cache map so that an object met again in the same pass reuses the earlier result
 * instead of being written or copied a second time.
 */
package io.realm;

import com.torritra.models.statecall.offline.MeetingList;
import com.torritra.models.statecall.offline.RequestedBy;
import com.torritra.models.statecall.offline.Target;
import com.torritra.models.statecall.offline.Venue;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class g4 extends MeetingList
        implements RealmObjectProxy, h4 {

    /**
     * Column indices of the MeetingList table, in schema order:
     * f=_id, g=id, h=event_id, i=organiser_id, j=requestedBy, k=meetingDay,
     * l=meetingStartTimeMilli, m=meetingEndTimeMilli, n=meetingDate, o=meetingStartTime,
     * p=meetingEndTime, q=meetingStatus, r=numberOfSlots, s=slotDuration, t=acceptedAt,
     * u=acceptedAtMilli, v=reasonForCancelation, w=message, x=venue, y=target;
     * e holds the maximum column index.
     */
    static final class a_2 extends ColumnInfo {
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
         * Looks up each column's index by name in the MeetingList entry of schemaInfo. The count
         * 20 given to super matches the twenty index fields f through y, and e is read from the
         * schema only after every name has been resolved. A column added to the table needs a new
         * field, a lookup here, a copy line in c() and a declaration in Z(), all using the same
         * name string.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MeetingList");
            this.f = b("_id", "_id", objectSchemaInfo);
            this.g = b("id", "id", objectSchemaInfo);
            this.h = b("event_id", "event_id", objectSchemaInfo);
            this.i = b("organiser_id", "organiser_id", objectSchemaInfo);
            this.j = b("requestedBy", "requestedBy", objectSchemaInfo);
            this.k = b("meetingDay", "meetingDay", objectSchemaInfo);
            this.l = b("meetingStartTimeMilli", "meetingStartTimeMilli", objectSchemaInfo);
            this.m = b("meetingEndTimeMilli", "meetingEndTimeMilli", objectSchemaInfo);
            this.n = b("meetingDate", "meetingDate", objectSchemaInfo);
            this.o = b("meetingStartTime", "meetingStartTime", objectSchemaInfo);
            this.p = b("meetingEndTime", "meetingEndTime", objectSchemaInfo);
            this.q = b("meetingStatus", "meetingStatus", objectSchemaInfo);
            this.r = b("numberOfSlots", "numberOfSlots", objectSchemaInfo);
            this.s = b("slotDuration", "slotDuration", objectSchemaInfo);
            this.t = b("acceptedAt", "acceptedAt", objectSchemaInfo);
            this.u = b("acceptedAtMilli", "acceptedAtMilli", objectSchemaInfo);
            this.v = b("reasonForCancelation", "reasonForCancelation", objectSchemaInfo);
            this.w = b("message", "message", objectSchemaInfo);
            this.x = b("venue", "venue", objectSchemaInfo);
            this.y = b("target", "target", objectSchemaInfo);
            this.e = objectSchemaInfo.c();
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
            dst.e = src.e;
        }
    }

    /**
     * Built once by Z() when the class initialises and returned unchanged by a0(), so every caller
     * shares this one schema object.
     */
    private static final OsObjectSchemaInfo c = Z();
    /**
     * Column indices used by every accessor; assigned only in O() from the context, so it stays
     * null until O() has run.
     */
    private a_2 a;
    /**
     * Ties this instance to its realm and row. It is null until O() runs, and O() treats that null
     * as the sign that setup has not yet happened.
     */
    private ProxyState<MeetingList> b;

    /**
     * b has no field initializer, so a value O() stores in it while the superclass constructor
     * runs is still there when this body runs. This call needs b to be non-null at this point;
     * with b still null it throws NullPointerException.
     */
    g4() {
        b.p();
    }

    @Override
    public void O() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        a = (a_2) context.c();
        b = new ProxyState<MeetingList>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$_id() {
        b.f().f();
        return (java.lang.String) b.g().P(a.f);
    }

    /**
     * The call does nothing while b.i() is true. Otherwise it runs b.f().f() and then throws
     * RealmException, so a stored row keeps the _id it was created with. To store a meeting under
     * a different key, a new object has to be created.
     */
    public void realmSet$_id(String value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().f();
        throw new io.realm.exceptions.RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        b.f().f();
        if (b.g().l(a.g)) {
            return null;
        }
        return (int) b.g().G(a.g);
    }

    /**
     * Uses the two-branch form shared by every scalar setter. When b.i() is true, the write
     * happens only if b.d() is also true, and it goes through the row's table (row.c()) with the
     * row index and a trailing true. When b.i() is false, b.f().f() runs and the value is written
     * straight to the row. A null argument takes the null-writing call in both branches, so id can
     * hold null.
     */
    public void realmSet$id(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.g, row.getIndex(), true);
            } else {
                // (long) value unboxes the Integer and widens it, so any int fits. The null test
                // above has to come first, because unboxing a null Integer throws
                // NullPointerException.
                row.c().A(a.g, row.getIndex(), (long) value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.g);
            } else {
                b.g().h(a.g, (long) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$event_id() {
        b.f().f();
        return (java.lang.String) b.g().P(a.h);
    }

    /**
     * Same shape as realmSet$id, with string writes: C(...) on the table path and b(...) on the
     * row path. No trimming or format check is applied to the value.
     */
    public void realmSet$event_id(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    @SuppressWarnings("cast")
    public String realmGet$organiser_id() {
        b.f().f();
        return (java.lang.String) b.g().P(a.i);
    }

    /**
     * Like event_id, this string column accepts null and any text without checks in either branch.
     */
    public void realmSet$organiser_id(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    /**
     * Returns null when M(a.j) reports so for the link column. Otherwise b.f().y(...) builds a
     * RequestedBy for the row index that u(a.j) returns, passing false and an empty name list.
     */
    public RequestedBy realmGet$requestedBy() {
        b.f().f();
        if (b.g().M(a.j)) {
            return null;
        }
        return b.f().y(RequestedBy.class, b.g().u(a.j), false, Collections.<String>emptyList());
    }

    /**
     * A link setter has extra steps in the b.i() branch. It also returns early when b.e() contains
     * the field name "requestedBy". It also turns an unmanaged value into the object returned by
     * ((Realm) b.f()).R(value), and links that object rather than the argument. That branch casts
     * b.f() to Realm, so it needs b.f() to be a Realm.
     */
    public void realmSet$requestedBy(RequestedBy value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("requestedBy")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) b.f()).R(value);
                }
            }

            final Row row = b.g();
            if (value == null) {
                row.L(a.j);
            } else {
                // b.c(value) runs on the target before its row index is read, in both branches.
                // The link then stores the target proxy's own row index, taken through
                // B().g().getIndex().
                b.c(value);
                row.c().z(a.j, row.getIndex(), ((RealmObjectProxy)value).B().g().getIndex(), true);
            }
        } else {
            b.f().f();
            // This path converts nothing, so value must already be a RealmObjectProxy; a plain
            // RequestedBy that gets past b.c(value) fails the cast below with ClassCastException.
            // A null value clears the link through L(a.j) instead of writing a null value.
            if (value == null) {
                b.g().L(a.j);
            } else {
                b.c(value);
                b.g().d(a.j, ((RealmObjectProxy)value).B().g().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$meetingDay() {
        b.f().f();
        return (java.lang.String) b.g().P(a.k);
    }

    /**
     * Accepts null and any string; nothing checks that the text names a day.
     */
    public void realmSet$meetingDay(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    @SuppressWarnings("cast")
    public String realmGet$meetingStartTimeMilli() {
        b.f().f();
        return (java.lang.String) b.g().P(a.l);
    }

    /**
     * Takes any String, including text that is not a number. Nothing here parses it, so a
     * comparison with the end time needs a parse by the caller, and that parse can fail on null or
     * non-numeric text.
     */
    public void realmSet$meetingStartTimeMilli(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    /**
     * The only column with a primitive type: there is no null check, and the (long) cast does
     * nothing to the long that G returns. Z marks this column with the only true value in the last
     * flag among all the c(...) declarations.
     */
    public long realmGet$meetingEndTimeMilli() {
        b.f().f();
        return (long) b.g().G(a.m);
    }

    /**
     * Has no null case because a long cannot be null, so an object always carries some number
     * here, 0 included. Both branches write the value directly.
     */
    public void realmSet$meetingEndTimeMilli(long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().A(a.m, row.getIndex(), value, true);
        } else {
            b.f().f();
            b.g().h(a.m, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$meetingDate() {
        b.f().f();
        return (java.lang.String) b.g().P(a.n);
    }

    /**
     * Null clears the column and any other string is stored verbatim, with the same b.i()/b.d()
     * gating as the other setters.
     */
    public void realmSet$meetingDate(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    @SuppressWarnings("cast")
    public String realmGet$meetingStartTime() {
        b.f().f();
        return (java.lang.String) b.g().P(a.o);
    }

    /**
     * Writing here leaves meetingStartTimeMilli untouched, and the reverse is also true; callers
     * must update both themselves if they have to agree.
     */
    public void realmSet$meetingStartTime(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    @SuppressWarnings("cast")
    public String realmGet$meetingEndTime() {
        b.f().f();
        return (java.lang.String) b.g().P(a.p);
    }

    /**
     * As with the start time, this setter does not touch the matching Milli column.
     */
    public void realmSet$meetingEndTime(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.p, row.getIndex(), true);
            } else {
                row.c().C(a.p, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.p);
            } else {
                b.g().b(a.p, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$meetingStatus() {
        b.f().f();
        return (java.lang.String) b.g().P(a.q);
    }

    /**
     * Any string, null included, is accepted as a status.
     */
    public void realmSet$meetingStatus(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.q, row.getIndex(), true);
            } else {
                row.c().C(a.q, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.q);
            } else {
                b.g().b(a.q, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$numberOfSlots() {
        b.f().f();
        return (java.lang.String) b.g().P(a.r);
    }

    /**
     * Stores the text as given; "0", an empty string and non-numeric text all pass unchanged.
     */
    public void realmSet$numberOfSlots(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.r, row.getIndex(), true);
            } else {
                row.c().C(a.r, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.r);
            } else {
                b.g().b(a.r, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$slotDuration() {
        b.f().f();
        return (java.lang.String) b.g().P(a.s);
    }

    /**
     * Same string setter shape; null clears the column.
     */
    public void realmSet$slotDuration(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.s, row.getIndex(), true);
            } else {
                row.c().C(a.s, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.s);
            } else {
                b.g().b(a.s, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$acceptedAt() {
        b.f().f();
        return (java.lang.String) b.g().P(a.t);
    }

    /**
     * Setting this leaves acceptedAtMilli unchanged; the two columns are written separately.
     */
    public void realmSet$acceptedAt(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.t, row.getIndex(), true);
            } else {
                row.c().C(a.t, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.t);
            } else {
                b.g().b(a.t, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$acceptedAtMilli() {
        b.f().f();
        return (java.lang.String) b.g().P(a.u);
    }

    /**
     * Any text is stored, numeric or not.
     */
    public void realmSet$acceptedAtMilli(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.u, row.getIndex(), true);
            } else {
                row.c().C(a.u, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.u);
            } else {
                b.g().b(a.u, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$reasonForCancelation() {
        b.f().f();
        return (java.lang.String) b.g().P(a.v);
    }

    /**
     * Null clears the reason; the value does not depend on meetingStatus.
     */
    public void realmSet$reasonForCancelation(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.v, row.getIndex(), true);
            } else {
                row.c().C(a.v, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.v);
            } else {
                b.g().b(a.v, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$message() {
        b.f().f();
        return (java.lang.String) b.g().P(a.w);
    }

    /**
     * Stores the message as given, with no length check in this class.
     */
    public void realmSet$message(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().B(a.w, row.getIndex(), true);
            } else {
                row.c().C(a.w, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.w);
            } else {
                b.g().b(a.w, value);
            }
        }
    }

    /**
     * Same link read pattern as requestedBy, at column a.x and class Venue.
     */
    public Venue realmGet$venue() {
        b.f().f();
        if (b.g().M(a.x)) {
            return null;
        }
        return b.f().y(Venue.class, b.g().u(a.x), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$requestedBy; in the b.i() branch the early return checks b.e() for
     * "venue".
     */
    public void realmSet$venue(Venue value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("venue")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) b.f()).R(value);
                }
            }

            final Row row = b.g();
            if (value == null) {
                row.L(a.x);
            } else {
                b.c(value);
                row.c().z(a.x, row.getIndex(), ((RealmObjectProxy)value).B().g().getIndex(), true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().L(a.x);
            } else {
                b.c(value);
                b.g().d(a.x, ((RealmObjectProxy)value).B().g().getIndex());
            }
        }
    }

    /**
     * Same link read pattern, at column a.y and class Target.
     */
    public Target realmGet$target() {
        b.f().f();
        if (b.g().M(a.y)) {
            return null;
        }
        return b.f().y(Target.class, b.g().u(a.y), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as the other link setters; in the b.i() branch the early return checks b.e() for
     * "target".
     */
    public void realmSet$target(Target value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("target")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) b.f()).R(value);
                }
            }

            final Row row = b.g();
            if (value == null) {
                row.L(a.y);
            } else {
                b.c(value);
                row.c().z(a.y, row.getIndex(), ((RealmObjectProxy)value).B().g().getIndex(), true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().L(a.y);
            } else {
                b.c(value);
                b.g().d(a.y, ((RealmObjectProxy)value).B().g().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> B() {
        return b;
    }

    /**
     * Writes one object into the table through native calls, inserting or overwriting by _id, and
     * returns its row index. Links are written first where needed, through the b0 of the class
     * named in each call.
     */
    public static long b0(Realm realm, MeetingList object, Map<RealmModel, Long> cache) {
        // A proxy whose b.f() is non-null and whose C() equals this realm's C() is not written
        // again; its current row index is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
            return ((RealmObjectProxy) object).B().g().getIndex();
        }
        final Table table = realm.e0(MeetingList.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.D().d(MeetingList.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex;
        // Finds the row by _id and uses the null search when _id is null, so a null key is treated
        // as one more key value, not as an error.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, and createRowWithPrimaryKey then adds one, so the call
        // works as insert-or-overwrite. For example, two objects with _id "m1" written one after
        // the other end up in the same row, and the second one's fields win.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before its links are followed, so any nested lookup in the same map
        // that meets this object gets its row index instead of writing it again.
        cache.put(object, rowIndex);
        // Every column is written whether null or not, so a value already in a found row is always
        // replaced; a null scalar becomes nativeSetNull.
        Number realmGetterTempResult = object.realmGet$id();
        if (realmGetterTempResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGetterTempResult.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        java.lang.String realmGetterTemp = object.realmGet$event_id();
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetterTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        java.lang.String realmGetterTemp1 = object.realmGet$organiser_id();
        if (realmGetterTemp1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGetterTemp1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // For a link, a row index already in the cache is reused; otherwise the target is written
        // first and the link points at the row it returns. A null link is cleared with
        // nativeNullifyLink.
        RequestedBy requestedByObj = object.realmGet$requestedBy();
        if (requestedByObj != null) {
            Long cacherequestedBy = cache.get(requestedByObj);
            if (cacherequestedBy == null) {
                cacherequestedBy = com_torritra_models_statecall_offline_RequestedByRealmProxy.b0(realm, requestedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacherequestedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        java.lang.String realmGetterTemp2 = object.realmGet$meetingDay();
        if (realmGetterTemp2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGetterTemp2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        java.lang.String realmGetterTemp3 = object.realmGet$meetingStartTimeMilli();
        if (realmGetterTemp3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGetterTemp3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // No null test is needed for the primitive long column.
        long realmGetterTemp4 = object.realmGet$meetingEndTimeMilli();
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGetterTemp4, false);
        java.lang.String realmGetterTemp5 = object.realmGet$meetingDate();
        if (realmGetterTemp5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGetterTemp5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        java.lang.String realmGetterTemp6 = object.realmGet$meetingStartTime();
        if (realmGetterTemp6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGetterTemp6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        java.lang.String realmGetterTemp7 = object.realmGet$meetingEndTime();
        if (realmGetterTemp7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGetterTemp7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        java.lang.String realmGetterTemp8 = object.realmGet$meetingStatus();
        if (realmGetterTemp8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGetterTemp8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        java.lang.String realmGetterTemp9 = object.realmGet$numberOfSlots();
        if (realmGetterTemp9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGetterTemp9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        java.lang.String realmGetterTemp10 = object.realmGet$slotDuration();
        if (realmGetterTemp10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGetterTemp10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        java.lang.String realmGetterTemp11 = object.realmGet$acceptedAt();
        if (realmGetterTemp11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGetterTemp11, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        java.lang.String realmGetterTemp12 = object.realmGet$acceptedAtMilli();
        if (realmGetterTemp12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGetterTemp12, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        java.lang.String realmGetterTemp13 = object.realmGet$reasonForCancelation();
        if (realmGetterTemp13 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGetterTemp13, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        java.lang.String realmGetterTemp14 = object.realmGet$message();
        if (realmGetterTemp14 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGetterTemp14, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        // Links are resolved in the order requestedBy, venue, target, each after the columns
        // before it. A failure in a nested call therefore leaves the earlier columns of this row
        // already written.
        Venue venueObj = object.realmGet$venue();
        if (venueObj != null) {
            Long cachevenue = cache.get(venueObj);
            if (cachevenue == null) {
                cachevenue = k5.b0(realm, venueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cachevenue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
        }
        Target targetObj = object.realmGet$target();
        if (targetObj != null) {
            Long cachetarget = cache.get(targetObj);
            if (cachetarget == null) {
                cachetarget = c5.b0(realm, targetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cachetarget, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
        }
        // The returned index is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of b0 over an iterator. The table and column info are looked up once, and each
     * element is cast to MeetingList, so an element of another model type throws
     * ClassCastException. An object already in the cache is skipped entirely, so repeats in the
     * iterator, and objects already written through an earlier link, are written only once.
     */
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.e0(MeetingList.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.D().d(MeetingList.class);
        long pkColumnIndex = columnInfo.f;
        MeetingList object = null;
        while (objects.hasNext()) {
            object = (MeetingList) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy of this same realm is only recorded with its own row index; none of its
                // columns are written, and the loop moves on.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).B().f() != null && ((RealmObjectProxy) object).B().f().C().equals(realm.C())) {
                    cache.put(object, ((RealmObjectProxy) object).B().g().getIndex());
                    continue;
                }
                // From here, each object goes through the same steps as b0: key lookup, row
                // creation if missing, cache entry, then every column in schema order.
                String primaryKeyValue = object.realmGet$_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGetterTempResult = object.realmGet$id();
                if (realmGetterTempResult != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGetterTempResult.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                java.lang.String realmGetterTemp = object.realmGet$event_id();
                if (realmGetterTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetterTemp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                java.lang.String realmGetterTemp1 = object.realmGet$organiser_id();
                if (realmGetterTemp1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGetterTemp1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                // Link targets go through the single-object b0 of the class named in the call,
                // which receives the same cache.
                RequestedBy requestedByObj = object.realmGet$requestedBy();
                if (requestedByObj != null) {
                    Long cacherequestedBy = cache.get(requestedByObj);
                    if (cacherequestedBy == null) {
                        cacherequestedBy = com_torritra_models_statecall_offline_RequestedByRealmProxy.b0(realm, requestedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacherequestedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
                java.lang.String realmGetterTemp2 = object.realmGet$meetingDay();
                if (realmGetterTemp2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGetterTemp2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                java.lang.String realmGetterTemp3 = object.realmGet$meetingStartTimeMilli();
                if (realmGetterTemp3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGetterTemp3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                long realmGetterTemp4 = object.realmGet$meetingEndTimeMilli();
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGetterTemp4, false);
                java.lang.String realmGetterTemp5 = object.realmGet$meetingDate();
                if (realmGetterTemp5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGetterTemp5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                java.lang.String realmGetterTemp6 = object.realmGet$meetingStartTime();
                if (realmGetterTemp6 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGetterTemp6, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                java.lang.String realmGetterTemp7 = object.realmGet$meetingEndTime();
                if (realmGetterTemp7 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGetterTemp7, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                java.lang.String realmGetterTemp8 = object.realmGet$meetingStatus();
                if (realmGetterTemp8 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGetterTemp8, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                java.lang.String realmGetterTemp9 = object.realmGet$numberOfSlots();
                if (realmGetterTemp9 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGetterTemp9, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                java.lang.String realmGetterTemp10 = object.realmGet$slotDuration();
                if (realmGetterTemp10 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGetterTemp10, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                java.lang.String realmGetterTemp11 = object.realmGet$acceptedAt();
                if (realmGetterTemp11 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGetterTemp11, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                java.lang.String realmGetterTemp12 = object.realmGet$acceptedAtMilli();
                if (realmGetterTemp12 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGetterTemp12, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                java.lang.String realmGetterTemp13 = object.realmGet$reasonForCancelation();
                if (realmGetterTemp13 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGetterTemp13, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                }
                java.lang.String realmGetterTemp14 = object.realmGet$message();
                if (realmGetterTemp14 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGetterTemp14, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                }
                Venue venueObj = object.realmGet$venue();
                if (venueObj != null) {
                    Long cachevenue = cache.get(venueObj);
                    if (cachevenue == null) {
                        cachevenue = k5.b0(realm, venueObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cachevenue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
                }
                Target targetObj = object.realmGet$target();
                if (targetObj != null) {
                    Long cachetarget = cache.get(targetObj);
                    if (cachetarget == null) {
                        cachetarget = c5.b0(realm, targetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cachetarget, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a detached MeetingList holding this object's values and follows links no further than
     * maxDepth. A null object, or a depth past maxDepth, gives null; with maxDepth 0, the top
     * object is copied and its three links become null.
     */
    public static MeetingList Y(MeetingList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final MeetingList standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new MeetingList();
            // The entry is cached before any field is copied, so a cycle that leads back to this
            // object returns the partly filled copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy already made at this depth or shallower is returned unchanged. If the object
            // is now reached at a shallower depth, the same copy is refilled and its recorded
            // depth lowered so its links can go deeper. For example, with maxDepth 2, an object
            // first met at depth 2 gets null links, but meeting it again at depth 1 fills its
            // links with copies made at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (MeetingList) cachedObject.b;
            }
            standaloneObject = (MeetingList) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The setters called here belong to a plain new MeetingList, so none of the proxy's row
        // logic runs.
        standaloneObject.realmSet$_id(realmObject.realmGet$_id());
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$event_id(realmObject.realmGet$event_id());
        standaloneObject.realmSet$organiser_id(realmObject.realmGet$organiser_id());
        // Each link is copied by the Y of the linked type one level deeper, with the same cache,
        // so a target beyond maxDepth becomes null.
        standaloneObject.realmSet$requestedBy(com_torritra_models_statecall_offline_RequestedByRealmProxy.Y(realmObject.realmGet$requestedBy(), currentDepth + 1, maxDepth, cache));
        standaloneObject.realmSet$meetingDay(realmObject.realmGet$meetingDay());
        standaloneObject.realmSet$meetingStartTimeMilli(realmObject.realmGet$meetingStartTimeMilli());
        standaloneObject.realmSet$meetingEndTimeMilli(realmObject.realmGet$meetingEndTimeMilli());
        standaloneObject.realmSet$meetingDate(realmObject.realmGet$meetingDate());
        standaloneObject.realmSet$meetingStartTime(realmObject.realmGet$meetingStartTime());
        standaloneObject.realmSet$meetingEndTime(realmObject.realmGet$meetingEndTime());
        standaloneObject.realmSet$meetingStatus(realmObject.realmGet$meetingStatus());
        standaloneObject.realmSet$numberOfSlots(realmObject.realmGet$numberOfSlots());
        standaloneObject.realmSet$slotDuration(realmObject.realmGet$slotDuration());
        standaloneObject.realmSet$acceptedAt(realmObject.realmGet$acceptedAt());
        standaloneObject.realmSet$acceptedAtMilli(realmObject.realmGet$acceptedAtMilli());
        standaloneObject.realmSet$reasonForCancelation(realmObject.realmGet$reasonForCancelation());
        standaloneObject.realmSet$message(realmObject.realmGet$message());
        standaloneObject.realmSet$venue(k5.Y(realmObject.realmGet$venue(), currentDepth + 1, maxDepth, cache));
        standaloneObject.realmSet$target(c5.Y(realmObject.realmGet$target(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    @SuppressWarnings("cast")
    static MeetingList e0(Realm realm, a_2 columnInfo, MeetingList realmObject, MeetingList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.e0(MeetingList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        // _id is written as well, with the value W used to find this row, so the key stays the
        // same.
        builder.B(columnInfo.f, newObject.realmGet$_id());
        builder.o(columnInfo.g, newObject.realmGet$id());
        builder.B(columnInfo.h, newObject.realmGet$event_id());
        builder.B(columnInfo.i, newObject.realmGet$organiser_id());
        // A null link is written as cleared through builder.y. A target already in the cache is
        // linked directly, and any other target goes through the W of its own type with update set
        // to true, so linked rows are also updated by key.
        RequestedBy requestedByObj = newObject.realmGet$requestedBy();
        if (requestedByObj == null) {
            builder.y(columnInfo.j);
        } else {
            RequestedBy cacherequestedBy = (RequestedBy) cache.get(requestedByObj);
            if (cacherequestedBy != null) {
                builder.z(columnInfo.j, cacherequestedBy);
            } else {
                builder.z(columnInfo.j, com_torritra_models_statecall_offline_RequestedByRealmProxy.W(realm, (com_torritra_models_statecall_offline_RequestedByRealmProxy.a_2) realm.D().d(RequestedBy.class), requestedByObj, true, cache, flags));
            }
        }
        builder.B(columnInfo.k, newObject.realmGet$meetingDay());
        builder.B(columnInfo.l, newObject.realmGet$meetingStartTimeMilli());
        builder.t(columnInfo.m, newObject.realmGet$meetingEndTimeMilli());
        builder.B(columnInfo.n, newObject.realmGet$meetingDate());
        builder.B(columnInfo.o, newObject.realmGet$meetingStartTime());
        builder.B(columnInfo.p, newObject.realmGet$meetingEndTime());
        builder.B(columnInfo.q, newObject.realmGet$meetingStatus());
        builder.B(columnInfo.r, newObject.realmGet$numberOfSlots());
        builder.B(columnInfo.s, newObject.realmGet$slotDuration());
        builder.B(columnInfo.t, newObject.realmGet$acceptedAt());
        builder.B(columnInfo.u, newObject.realmGet$acceptedAtMilli());
        builder.B(columnInfo.v, newObject.realmGet$reasonForCancelation());
        builder.B(columnInfo.w, newObject.realmGet$message());
        Venue venueObj = newObject.realmGet$venue();
        if (venueObj == null) {
            builder.y(columnInfo.x);
        } else {
            Venue cachevenue = (Venue) cache.get(venueObj);
            if (cachevenue != null) {
                builder.z(columnInfo.x, cachevenue);
            } else {
                builder.z(columnInfo.x, k5.W(realm, (k5.a_2) realm.D().d(Venue.class), venueObj, true, cache, flags));
            }
        }
        Target targetObj = newObject.realmGet$target();
        if (targetObj == null) {
            builder.y(columnInfo.y);
        } else {
            Target cachetarget = (Target) cache.get(targetObj);
            if (cachetarget != null) {
                builder.z(columnInfo.y, cachetarget);
            } else {
                builder.z(columnInfo.y, c5.W(realm, (c5.a_2) realm.D().d(Target.class), targetObj, true, cache, flags));
            }
        }
        // E() is called only after every column, the three links included, has been added to the
        // builder.
        builder.E();
        return realmObject;
    }

    private static OsObjectSchemaInfo Z() {
        // Declares the table with 20 properties: 17 value columns through c(...) and 3 links
        // through b(...), each naming its target table. The order matches the lookups in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MeetingList", 20, 0);
        // _id is the only column with true in both flags after its type; every other c(...) call
        // has false there.
        builder.c("_id", RealmFieldType.STRING, true, true, false);
        builder.c("id", RealmFieldType.INTEGER, false, false, false);
        builder.c("event_id", RealmFieldType.STRING, false, false, false);
        builder.c("organiser_id", RealmFieldType.STRING, false, false, false);
        builder.b("requestedBy", RealmFieldType.OBJECT, "RequestedBy");
        builder.c("meetingDay", RealmFieldType.STRING, false, false, false);
        builder.c("meetingStartTimeMilli", RealmFieldType.STRING, false, false, false);
        // The only declaration whose last flag is true, and the only column whose accessors use a
        // primitive long.
        builder.c("meetingEndTimeMilli", RealmFieldType.INTEGER, false, false, true);
        builder.c("meetingDate", RealmFieldType.STRING, false, false, false);
        builder.c("meetingStartTime", RealmFieldType.STRING, false, false, false);
        builder.c("meetingEndTime", RealmFieldType.STRING, false, false, false);
        builder.c("meetingStatus", RealmFieldType.STRING, false, false, false);
        builder.c("numberOfSlots", RealmFieldType.STRING, false, false, false);
        builder.c("slotDuration", RealmFieldType.STRING, false, false, false);
        builder.c("acceptedAt", RealmFieldType.STRING, false, false, false);
        builder.c("acceptedAtMilli", RealmFieldType.STRING, false, false, false);
        builder.c("reasonForCancelation", RealmFieldType.STRING, false, false, false);
        builder.c("message", RealmFieldType.STRING, false, false, false);
        builder.b("venue", RealmFieldType.OBJECT, "Venue");
        builder.b("target", RealmFieldType.OBJECT, "Target");
        return builder.e();
    }

    /**
     * Returns the one schema object built into c when the class initialised.
     */
    public static OsObjectSchemaInfo a0() {
        return c;
    }

    /**
     * Creates new column info; each call resolves every index again from schemaInfo.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new g4. The realm, row and MeetingList column info go into the
     * context through g(...) first, the constructor runs while they are in place, and a() is
     * called once the object exists.
     */
    private static g4 d0(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.h.get();
        realmObjectContext.g(realm, row, realm.D().d(MeetingList.class), false, Collections.<String>emptyList());
        g4 obj = new g4();
        realmObjectContext.a();
        return obj;
    }

    @SuppressWarnings("cast")
    public static MeetingList W(Realm realm, a_2 columnInfo, MeetingList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.B().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.B().f();
                // An object whose realm has an a field different from this realm's a is refused
                // with IllegalArgumentException. This check comes before the C() comparison, so it
                // applies even when both realms report the same C().
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in this realm is returned as it is, with no copy and no cache
                // entry.
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // A cache hit returns the object made earlier in the same pass; this is how cycles between
        // linked objects end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeetingList) cachedRealmObject;
        }

        MeetingList realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by _id, using d for a null key and e otherwise. No
        // match sets canUpdate to false, and the call becomes a plain copy through V.
        if (canUpdate) {
            Table table = realm.e0(MeetingList.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$_id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The proxy for the found row is built while the context holds that row. The
                // finally block runs a() even if construction throws, so the context does not keep
                // that row afterwards.
                try {
                    objectContext.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new g4();
                    // Cached before e0 follows the links, so links that lead back to this object
                    // reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with this _id was found. In
        // every other case V inserts a new row, with the original update value passed on to the
        // links.
        return (canUpdate) ? e0(realm, columnInfo, realmObject, object, cache, flags) : V(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. The scalar columns go into an OsObjectBuilder, builder.D()
     * creates the row, d0 wraps it, and the links are then set through the new proxy's own
     * setters. If newObject was already handled in this pass, the cached copy is returned and
     * nothing is written.
     */
    public static MeetingList V(Realm realm, a_2 columnInfo, MeetingList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MeetingList) cachedRealmObject;
        }

        Table table = realm.e0(MeetingList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // The link columns j, x and y are left out of the builder; they are filled below once the
        // row and its proxy exist.
        builder.B(columnInfo.f, newObject.realmGet$_id());
        builder.o(columnInfo.g, newObject.realmGet$id());
        builder.B(columnInfo.h, newObject.realmGet$event_id());
        builder.B(columnInfo.i, newObject.realmGet$organiser_id());
        builder.B(columnInfo.k, newObject.realmGet$meetingDay());
        builder.B(columnInfo.l, newObject.realmGet$meetingStartTimeMilli());
        builder.t(columnInfo.m, newObject.realmGet$meetingEndTimeMilli());
        builder.B(columnInfo.n, newObject.realmGet$meetingDate());
        builder.B(columnInfo.o, newObject.realmGet$meetingStartTime());
        builder.B(columnInfo.p, newObject.realmGet$meetingEndTime());
        builder.B(columnInfo.q, newObject.realmGet$meetingStatus());
        builder.B(columnInfo.r, newObject.realmGet$numberOfSlots());
        builder.B(columnInfo.s, newObject.realmGet$slotDuration());
        builder.B(columnInfo.t, newObject.realmGet$acceptedAt());
        builder.B(columnInfo.u, newObject.realmGet$acceptedAtMilli());
        builder.B(columnInfo.v, newObject.realmGet$reasonForCancelation());
        builder.B(columnInfo.w, newObject.realmGet$message());

        g4 realmObjectCopy = d0(realm, builder.D());
        // The copy is cached before any link is followed, so a linked object that points back to
        // newObject gets this copy from W's cache check instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Each link passes update through unchanged, so linked objects get the same
        // insert-or-update choice as this one. A null link is still set explicitly to null on the
        // new row.
        RequestedBy requestedByObj = newObject.realmGet$requestedBy();
        if (requestedByObj == null) {
            realmObjectCopy.realmSet$requestedBy(null);
        } else {
            RequestedBy cacherequestedBy = (RequestedBy) cache.get(requestedByObj);
            if (cacherequestedBy != null) {
                realmObjectCopy.realmSet$requestedBy(cacherequestedBy);
            } else {
                realmObjectCopy.realmSet$requestedBy(com_torritra_models_statecall_offline_RequestedByRealmProxy.W(realm, (com_torritra_models_statecall_offline_RequestedByRealmProxy.a_2) realm.D().d(RequestedBy.class), requestedByObj, update, cache, flags));
            }
        }
        Venue venueObj = newObject.realmGet$venue();
        if (venueObj == null) {
            realmObjectCopy.realmSet$venue(null);
        } else {
            Venue cachevenue = (Venue) cache.get(venueObj);
            if (cachevenue != null) {
                realmObjectCopy.realmSet$venue(cachevenue);
            } else {
                realmObjectCopy.realmSet$venue(k5.W(realm, (k5.a_2) realm.D().d(Venue.class), venueObj, update, cache, flags));
            }
        }
        Target targetObj = newObject.realmGet$target();
        if (targetObj == null) {
            realmObjectCopy.realmSet$target(null);
        } else {
            Target cachetarget = (Target) cache.get(targetObj);
            if (cachetarget != null) {
                realmObjectCopy.realmSet$target(cachetarget);
            } else {
                realmObjectCopy.realmSet$target(c5.W(realm, (c5.a_2) realm.D().d(Target.class), targetObj, update, cache, flags));
            }
        }
        // The returned object is the new proxy, not newObject; later changes to newObject do not
        // reach the row.
        return realmObjectCopy;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MeetingList = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_id:");
        stringBuilder.append(realmGet$event_id() != null ? realmGet$event_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiser_id:");
        stringBuilder.append(realmGet$organiser_id() != null ? realmGet$organiser_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestedBy:");
        stringBuilder.append(realmGet$requestedBy() != null ? "RequestedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingDay:");
        stringBuilder.append(realmGet$meetingDay() != null ? realmGet$meetingDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingStartTimeMilli:");
        stringBuilder.append(realmGet$meetingStartTimeMilli() != null ? realmGet$meetingStartTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingEndTimeMilli:");
        // The long column prints its number directly, with no null case.
        stringBuilder.append(realmGet$meetingEndTimeMilli());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingDate:");
        stringBuilder.append(realmGet$meetingDate() != null ? realmGet$meetingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingStartTime:");
        stringBuilder.append(realmGet$meetingStartTime() != null ? realmGet$meetingStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingEndTime:");
        stringBuilder.append(realmGet$meetingEndTime() != null ? realmGet$meetingEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingStatus:");
        stringBuilder.append(realmGet$meetingStatus() != null ? realmGet$meetingStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfSlots:");
        stringBuilder.append(realmGet$numberOfSlots() != null ? realmGet$numberOfSlots() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotDuration:");
        stringBuilder.append(realmGet$slotDuration() != null ? realmGet$slotDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedAt:");
        stringBuilder.append(realmGet$acceptedAt() != null ? realmGet$acceptedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedAtMilli:");
        stringBuilder.append(realmGet$acceptedAtMilli() != null ? realmGet$acceptedAtMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonForCancelation:");
        stringBuilder.append(realmGet$reasonForCancelation() != null ? realmGet$reasonForCancelation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{venue:");
        stringBuilder.append(realmGet$venue() != null ? "Venue" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? "Target" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.f().C();
        String tableName = b.g().c().n();
        long rowIndex = b.g().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact g4 instances qualify; a plain MeetingList or a subclass holding the same
        // values is not equal.
        if (o == null || g4.class != o.getClass()) return false;

        g4 aMeetingList = (g4)o;

        String path = b.f().C();
        String otherPath = aMeetingList.b.f().C();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.g().c().n();
        String otherTableName = aMeetingList.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getIndex() != aMeetingList.b.g().getIndex()) return false;

        return true;
    }
}
