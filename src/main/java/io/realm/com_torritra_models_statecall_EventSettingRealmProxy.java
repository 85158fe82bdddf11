/*
 * Maps the EventSetting model onto a 69-column table and gives every field a realmGet$/realmSet$
 * pair that works on the row bound to the proxy. Z() declares the columns once, a_2 finds their
 * keys by name, and O() binds a proxy to its Realm, row and keys from the per-thread object
 * context that d0 fills. W and V copy an object in as a new row through a builder, b0 and c0
 * insert rows column by column with native table calls, and Y copies a row back out to a plain
 * EventSetting up to a depth limit. equals, hashCode and toString rest on the Realm's C() value,
 * the table name, the row index and the getters.
 */
package io.realm;

import com.torritra.models.statecall.EventSetting;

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
 * Proxy that stands in for EventSetting once it lives in a Realm. Each realmGet$/realmSet$ pair
 * reads or writes a table column through the column keys in a_2, not through the fields of the
 * parent class.
 */
public class com_torritra_models_statecall_EventSettingRealmProxy extends EventSetting
        implements RealmObjectProxy, com_torritra_models_statecall_EventSettingRealmProxyInterface {

    /**
     * Column keys for the EventSetting table. There are 69 of them, the same count passed to
     * super(69) and to the schema builder in Z(). All three must change together when a field is
     * added or removed.
     */
    static final class a_2 extends ColumnInfo {
        // One column key per persisted field, in the order of the schema
        long f;
        /**
         * Key for "phone", second in both the a_2 lookups and the Z() declarations. realmGet$phone
         * and realmSet$phone use it, V passes it to builder.B, and b0 and c0 pass it to
         * nativeSetString or nativeSetNull.
         */
        long g;
        /**
         * Key for "timezoneName", the third column. It is a STRING column kept apart from the
         * timezoneId key v, so writing one of the two never changes the other.
         */
        long h;
        /**
         * Key for "description", the fourth column. The accessors, V, b0 and c0 read and write it
         * only as a nullable String.
         */
        long i;
        /**
         * Key for "minutes", the fifth column. Z() declares it STRING, so every use of this key
         * goes through a string or null call, never a numeric one.
         */
        long j;
        /**
         * Key for "address", the sixth column. address1 and address2 have their own keys l and m,
         * and no code in this class combines the three.
         */
        long k;
        /**
         * Key for "address1", the seventh column. Its own accessor pair uses it, and so do the
         * copy and insert methods at the same place in schema order.
         */
        long l;
        /**
         * Key for "address2", the eighth column, handled the same way as l.
         */
        long m;
        /**
         * Key for "city", the ninth column. V, b0 and c0 write it right after the three address
         * columns.
         */
        long n;
        /**
         * Key for "state", the tenth column and the last STRING key before the two DOUBLE keys p
         * and q.
         */
        long o;
        /**
         * Key for "lat", the first of the only two DOUBLE columns. V passes it to builder.j and b0
         * and c0 to nativeSetDouble, and the accessors pass it to t, S and y instead of the string
         * calls.
         */
        long p;
        /**
         * Key for "lng", the second DOUBLE column, used with exactly the same calls as p. lat and
         * lng are stored and cleared independently of each other.
         */
        long q;
        /**
         * Key for "id", the thirteenth column. Z() declares it with the same flags as every other
         * STRING column, and equals and hashCode never read it.
         */
        long r;
        /**
         * Key for "organiserId", the fourteenth column. Like the other id columns it holds text,
         * not a link to another table.
         */
        long s;
        /**
         * Key for "categoryId", the fifteenth column. It is written as text by V, b0 and c0 and
         * read by realmGet$categoryId.
         */
        long t;
        /**
         * Key for "locationId", the sixteenth column, another id kept as plain text.
         */
        long u;
        /**
         * Key for "timezoneId", the seventeenth column, separate from timezoneName at h.
         */
        long v;
        /**
         * Key for "eventKey", the eighteenth column, stored and read as a String.
         */
        long w;
        /**
         * Key for "name", the nineteenth column.
         */
        long x;
        /**
         * Key for "startTime", the twentieth column. It is a STRING column separate from
         * startTimeMilli at A, and nothing here converts between them.
         */
        long y;
        /**
         * Key for "endTime", the twenty-first column, separate from endTimeMilli at B.
         */
        long z;
        /**
         * Key for "startTimeMilli", the twenty-second column. Despite the name, Z() declares it
         * STRING, so the value is kept as text.
         */
        long A;
        /**
         * Key for "endTimeMilli", the twenty-third column, also STRING. This field B is unrelated
         * to the proxy's B() method, which returns b.
         */
        long B;
        /**
         * Key for "fbUrl", the twenty-fourth column and the first of seven social link and handle
         * columns that run through I.
         */
        long C;
        /**
         * Key for "fbHandle", the twenty-fifth column.
         */
        long D;
        /**
         * Key for "twitterUrl", the twenty-sixth column.
         */
        long E;
        /**
         * Key for "twitterHashtag", the twenty-seventh column.
         */
        long F;
        /**
         * Key for "linkedUrl", the twenty-eighth column.
         */
        long G;
        /**
         * Key for "instagramUrl", the twenty-ninth column.
         */
        long H;
        /**
         * Key for "youtubeLink", the thirtieth column and the last of the social columns.
         */
        long I;
        /**
         * Key for "isEventOnline", the thirty-first column. It is the first of many is... columns
         * that Z() declares STRING rather than as a boolean type.
         */
        long J;
        /**
         * Key for "isSinglePage", the thirty-second column, a STRING flag.
         */
        long K;
        /**
         * Key for "isPublished", the thirty-third column, a STRING flag.
         */
        long L;
        /**
         * Key for "isTicketing", the thirty-fourth column, a STRING flag.
         */
        long M;
        /**
         * Key for "isOnboarding", the thirty-fifth column, a STRING flag.
         */
        long N;
        /**
         * Key for "isCommunity", the thirty-sixth column. a.O means this field, while O() with no
         * arguments is the proxy's setup method.
         */
        long O;
        /**
         * Key for "canEditForm", the thirty-seventh column, also STRING.
         */
        long P;
        /**
         * Key for "eventStatus", the thirty-eighth column.
         */
        long Q;
        /**
         * Key for "replicateStatus", the thirty-ninth column.
         */
        long R;
        /**
         * Key for "replicateEventId", the fortieth column, text like the other id columns.
         */
        long S;
        /**
         * Key for "isDeactive", the forty-first column, a STRING flag.
         */
        long T;
        /**
         * Key for "isPoweredBy", the forty-second column, a STRING flag.
         */
        long U;
        /**
         * Key for "appColor", the forty-third column. Inside the static method V, columnInfo.V is
         * this key, not a reference to the method.
         */
        long V;
        /**
         * Key for "communityColorId", the forty-fourth column. It shares its letter with the
         * static entry method W but has nothing to do with it.
         */
        long W;
        /**
         * Key for "appSidebarLevelCount", the forty-fifth column. It is STRING in Z(), so the
         * count is stored as text.
         */
        long X;
        /**
         * Key for "communityMessage", the forty-sixth column. It shares its letter with the static
         * unmanaged copy method Y.
         */
        long Y;
        /**
         * Key for "isOtp", the forty-seventh column. It is distinct from the static Z() that
         * builds the schema.
         */
        long Z;
        /**
         * Key for "isSystem", the forty-eighth column. columnInfo.a0 and a.a0 name this field, not
         * the static a0() that returns the schema.
         */
        long a0;
        /**
         * Key for "isCustomField", the forty-ninth column. It is distinct from the static
         * single-object insert b0().
         */
        long b0;
        /**
         * Key for "customField", the fiftieth column. It is distinct from the static bulk insert
         * c0().
         */
        long c0;
        /**
         * Key for "adminPollToken", the fifty-first column. It is distinct from the static d0()
         * that wraps a row in a proxy.
         */
        long d0;
        /**
         * Key for "presentationPollToken", the fifty-second column. It is a different field from
         * e, the value the builder receives.
         */
        long e0;
        /**
         * Key for "adminAgendaToken", the fifty-third column. It is a different key from f, which
         * is email.
         */
        long f0;
        /**
         * Key for "presentationAgendaToken", the fifty-fourth column. It is a different key from
         * g, which is phone.
         */
        long g0;
        /**
         * Key for "isAgendaAdminAccess", the fifty-fifth column, a STRING flag.
         */
        long h0;
        /**
         * Key for "isAgendaPresentationAccess", the fifty-sixth column, a STRING flag.
         */
        long i0;
        /**
         * Key for "isPollAdminAccess", the fifty-seventh column, a STRING flag.
         */
        long j0;
        /**
         * Key for "isPollPresentationAccess", the fifty-eighth column, a STRING flag.
         */
        long k0;
        /**
         * Key for "isTermsApp", the fifty-ninth column and the first of three isTerms columns,
         * each with its own key.
         */
        long l0;
        /**
         * Key for "isTermsWebapp", the sixtieth column.
         */
        long m0;
        /**
         * Key for "isTermsWebsite", the sixty-first column.
         */
        long n0;
        /**
         * Key for "isPolicyApp", the sixty-second column and the first of three isPolicy columns.
         */
        long o0;
        /**
         * Key for "isPolicyWebapp", the sixty-third column.
         */
        long p0;
        /**
         * Key for "isPolicyWebsite", the sixty-fourth column.
         */
        long q0;
        /**
         * Key for "isCookieWebapp", the sixty-fifth column.
         */
        long r0;
        /**
         * Key for "isCookieWebsite", the sixty-sixth column.
         */
        long s0;
        /**
         * Key for "commonPhoneCode", the sixty-seventh column, separate from the phone column at
         * g.
         */
        long t0;
        /**
         * Key for "commonPhoneCodeCountry", the sixty-eighth column.
         */
        long u0;
        /**
         * Key for "welcomeVideo", the sixty-ninth and last column. A field added after it must
         * also be added to the constructor, c(), Z(), V, Y, b0, c0, the accessors and toString.
         */
        long v0;
        // Read from the object schema and handed to OsObjectBuilder
        long e;

        /**
         * Looks up each column key by field name in the "EventSetting" object schema. The names
         * must match those registered in Z() exactly, or the lookup will not find the column.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The 69 given to super matches the number of per-field keys assigned below, not
            // counting e.
            super(69);
            // Fetches the "EventSetting" object schema once, and every lookup below searches it.
            // The name must be the same one that Z() passes to its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EventSetting");
            // Each call passes the field name twice, once for each String parameter of b, and
            // stores the result as that field's key. For "email" the key lands in f.
            this.f = b("email", "email", objectSchemaInfo);
            this.g = b("phone", "phone", objectSchemaInfo);
            this.h = b("timezoneName", "timezoneName", objectSchemaInfo);
            this.i = b("description", "description", objectSchemaInfo);
            this.j = b("minutes", "minutes", objectSchemaInfo);
            this.k = b("address", "address", objectSchemaInfo);
            this.l = b("address1", "address1", objectSchemaInfo);
            this.m = b("address2", "address2", objectSchemaInfo);
            this.n = b("city", "city", objectSchemaInfo);
            this.o = b("state", "state", objectSchemaInfo);
            // lat and lng are looked up the same way as the string columns. Only Z() records that
            // they are DOUBLE.
            this.p = b("lat", "lat", objectSchemaInfo);
            this.q = b("lng", "lng", objectSchemaInfo);
            this.r = b("id", "id", objectSchemaInfo);
            this.s = b("organiserId", "organiserId", objectSchemaInfo);
            this.t = b("categoryId", "categoryId", objectSchemaInfo);
            this.u = b("locationId", "locationId", objectSchemaInfo);
            this.v = b("timezoneId", "timezoneId", objectSchemaInfo);
            this.w = b("eventKey", "eventKey", objectSchemaInfo);
            this.x = b("name", "name", objectSchemaInfo);
            this.y = b("startTime", "startTime", objectSchemaInfo);
            this.z = b("endTime", "endTime", objectSchemaInfo);
            this.A = b("startTimeMilli", "startTimeMilli", objectSchemaInfo);
            this.B = b("endTimeMilli", "endTimeMilli", objectSchemaInfo);
            this.C = b("fbUrl", "fbUrl", objectSchemaInfo);
            this.D = b("fbHandle", "fbHandle", objectSchemaInfo);
            this.E = b("twitterUrl", "twitterUrl", objectSchemaInfo);
            this.F = b("twitterHashtag", "twitterHashtag", objectSchemaInfo);
            this.G = b("linkedUrl", "linkedUrl", objectSchemaInfo);
            this.H = b("instagramUrl", "instagramUrl", objectSchemaInfo);
            this.I = b("youtubeLink", "youtubeLink", objectSchemaInfo);
            this.J = b("isEventOnline", "isEventOnline", objectSchemaInfo);
            this.K = b("isSinglePage", "isSinglePage", objectSchemaInfo);
            this.L = b("isPublished", "isPublished", objectSchemaInfo);
            this.M = b("isTicketing", "isTicketing", objectSchemaInfo);
            this.N = b("isOnboarding", "isOnboarding", objectSchemaInfo);
            this.O = b("isCommunity", "isCommunity", objectSchemaInfo);
            this.P = b("canEditForm", "canEditForm", objectSchemaInfo);
            this.Q = b("eventStatus", "eventStatus", objectSchemaInfo);
            this.R = b("replicateStatus", "replicateStatus", objectSchemaInfo);
            this.S = b("replicateEventId", "replicateEventId", objectSchemaInfo);
            this.T = b("isDeactive", "isDeactive", objectSchemaInfo);
            this.U = b("isPoweredBy", "isPoweredBy", objectSchemaInfo);
            this.V = b("appColor", "appColor", objectSchemaInfo);
            this.W = b("communityColorId", "communityColorId", objectSchemaInfo);
            this.X = b("appSidebarLevelCount", "appSidebarLevelCount", objectSchemaInfo);
            this.Y = b("communityMessage", "communityMessage", objectSchemaInfo);
            this.Z = b("isOtp", "isOtp", objectSchemaInfo);
            this.a0 = b("isSystem", "isSystem", objectSchemaInfo);
            this.b0 = b("isCustomField", "isCustomField", objectSchemaInfo);
            this.c0 = b("customField", "customField", objectSchemaInfo);
            this.d0 = b("adminPollToken", "adminPollToken", objectSchemaInfo);
            this.e0 = b("presentationPollToken", "presentationPollToken", objectSchemaInfo);
            this.f0 = b("adminAgendaToken", "adminAgendaToken", objectSchemaInfo);
            this.g0 = b("presentationAgendaToken", "presentationAgendaToken", objectSchemaInfo);
            this.h0 = b("isAgendaAdminAccess", "isAgendaAdminAccess", objectSchemaInfo);
            this.i0 = b("isAgendaPresentationAccess", "isAgendaPresentationAccess", objectSchemaInfo);
            this.j0 = b("isPollAdminAccess", "isPollAdminAccess", objectSchemaInfo);
            this.k0 = b("isPollPresentationAccess", "isPollPresentationAccess", objectSchemaInfo);
            this.l0 = b("isTermsApp", "isTermsApp", objectSchemaInfo);
            this.m0 = b("isTermsWebapp", "isTermsWebapp", objectSchemaInfo);
            this.n0 = b("isTermsWebsite", "isTermsWebsite", objectSchemaInfo);
            this.o0 = b("isPolicyApp", "isPolicyApp", objectSchemaInfo);
            this.p0 = b("isPolicyWebapp", "isPolicyWebapp", objectSchemaInfo);
            this.q0 = b("isPolicyWebsite", "isPolicyWebsite", objectSchemaInfo);
            this.r0 = b("isCookieWebapp", "isCookieWebapp", objectSchemaInfo);
            this.s0 = b("isCookieWebsite", "isCookieWebsite", objectSchemaInfo);
            this.t0 = b("commonPhoneCode", "commonPhoneCode", objectSchemaInfo);
            this.u0 = b("commonPhoneCodeCountry", "commonPhoneCodeCountry", objectSchemaInfo);
            // This is the last lookup: 69 calls from f to v0, one for each column that Z()
            // declares.
            this.v0 = b("welcomeVideo", "welcomeVideo", objectSchemaInfo);
            // Kept apart from the per-field keys because it is given to OsObjectBuilder in V, not
            // to any single column.
            this.e = objectSchemaInfo.c();
        }

        /**
         * Copies every key from one a_2 to another. A field added to a_2 but left out here keeps
         * its old key in the destination.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are a_2. Any other ColumnInfo subclass makes them
            // throw ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // Plain field-by-field assignment. dst ends up with the same 69 keys and e as src, and
            // src is left unchanged.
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
            dst.M = src.M;
            dst.N = src.N;
            dst.O = src.O;
            dst.P = src.P;
            dst.Q = src.Q;
            dst.R = src.R;
            dst.S = src.S;
            dst.T = src.T;
            dst.U = src.U;
            dst.V = src.V;
            dst.W = src.W;
            dst.X = src.X;
            dst.Y = src.Y;
            dst.Z = src.Z;
            dst.a0 = src.a0;
            dst.b0 = src.b0;
            dst.c0 = src.c0;
            dst.d0 = src.d0;
            dst.e0 = src.e0;
            dst.f0 = src.f0;
            dst.g0 = src.g0;
            dst.h0 = src.h0;
            dst.i0 = src.i0;
            dst.j0 = src.j0;
            dst.k0 = src.k0;
            dst.l0 = src.l0;
            dst.m0 = src.m0;
            dst.n0 = src.n0;
            dst.o0 = src.o0;
            dst.p0 = src.p0;
            dst.q0 = src.q0;
            dst.r0 = src.r0;
            dst.s0 = src.s0;
            dst.t0 = src.t0;
            dst.u0 = src.u0;
            dst.v0 = src.v0;
            // e is copied along with the column keys, so a builder created from dst gets the same
            // value as one created from src.
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads, so every caller of a0() gets the same schema object.
     */
    private static final OsObjectSchemaInfo c = Z();

    /**
     * Column keys used by every accessor. This is null until O() runs, so any accessor called
     * earlier fails with NullPointerException on a.
     */
    private a_2 a;
    /**
     * Proxy state. b.g() yields the Row and b.f() the BaseRealm that every accessor, equals,
     * hashCode and toString work through. O() treats null here as not yet set up.
     */
    private ProxyState<EventSetting> b;

    com_torritra_models_statecall_EventSettingRealmProxy() {
        b.p();
    }


    /**
     * Returns at once if b is already set, so repeated calls keep the first ProxyState and column
     * info. The column info is taken from the current thread's object context, which d0 fills in
     * just before it builds the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public void O() {
        if (b != null) {
            return;
        }
        // The context comes from BaseRealm.h. d0 calls g(...) on this same object just before it
        // constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // context.c() holds the column info that d0 stored. The cast assumes it is an a_2, the
        // same assumption b0 and c0 make about realm.D().d(EventSetting.class).
        a = (a_2) context.c();

        // Creates an instance of ProxyState and populates it from the current object context.
        b = new ProxyState<EventSetting>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Copies an unmanaged object into the Realm as a new row. The cache maps each source object to
     * its copy, so an object reached twice in one copy call gives a single row, not two.
     */
    @SuppressWarnings("all")
    public static EventSetting V(Realm realm, a_2 columnInfo, EventSetting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the proxy already built for this source. No field is written again, so the
        // row keeps the values from the first visit.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventSetting) cachedRealmObject;
        }

        // All scalar fields go through the builder, and the row is created in one step by
        // builder.D() at the end.
        Table table = realm.e0(EventSetting.class);
        // columnInfo.e, read from the schema in the a_2 constructor, goes to the builder with the
        // table. The import flags are passed through untouched.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.B(columnInfo.f, newObject.realmGet$email());
        // Each step pairs one key with the matching getter of newObject, in schema order.
        // newObject is only read here, never changed.
        builder.B(columnInfo.g, newObject.realmGet$phone());
        builder.B(columnInfo.h, newObject.realmGet$timezoneName());
        builder.B(columnInfo.i, newObject.realmGet$description());
        // minutes is a STRING column, so it goes through B like the text fields, with no number
        // conversion.
        builder.B(columnInfo.j, newObject.realmGet$minutes());
        builder.B(columnInfo.k, newObject.realmGet$address());
        builder.B(columnInfo.l, newObject.realmGet$address1());
        builder.B(columnInfo.m, newObject.realmGet$address2());
        builder.B(columnInfo.n, newObject.realmGet$city());
        builder.B(columnInfo.o, newObject.realmGet$state());
        // lat and lng are the only DOUBLE columns, so they use a different builder call from the
        // STRING fields.
        builder.j(columnInfo.p, newObject.realmGet$lat());
        builder.j(columnInfo.q, newObject.realmGet$lng());
        // id is written like any other string. V has no step that looks for an existing row with
        // the same id, and every call that misses the cache ends in builder.D().
        builder.B(columnInfo.r, newObject.realmGet$id());
        builder.B(columnInfo.s, newObject.realmGet$organiserId());
        builder.B(columnInfo.t, newObject.realmGet$categoryId());
        builder.B(columnInfo.u, newObject.realmGet$locationId());
        builder.B(columnInfo.v, newObject.realmGet$timezoneId());
        builder.B(columnInfo.w, newObject.realmGet$eventKey());
        builder.B(columnInfo.x, newObject.realmGet$name());
        builder.B(columnInfo.y, newObject.realmGet$startTime());
        builder.B(columnInfo.z, newObject.realmGet$endTime());
        builder.B(columnInfo.A, newObject.realmGet$startTimeMilli());
        builder.B(columnInfo.B, newObject.realmGet$endTimeMilli());
        builder.B(columnInfo.C, newObject.realmGet$fbUrl());
        builder.B(columnInfo.D, newObject.realmGet$fbHandle());
        builder.B(columnInfo.E, newObject.realmGet$twitterUrl());
        builder.B(columnInfo.F, newObject.realmGet$twitterHashtag());
        builder.B(columnInfo.G, newObject.realmGet$linkedUrl());
        builder.B(columnInfo.H, newObject.realmGet$instagramUrl());
        builder.B(columnInfo.I, newObject.realmGet$youtubeLink());
        // The is... flags are passed as their String values through B, the same call used for any
        // text column.
        builder.B(columnInfo.J, newObject.realmGet$isEventOnline());
        builder.B(columnInfo.K, newObject.realmGet$isSinglePage());
        builder.B(columnInfo.L, newObject.realmGet$isPublished());
        builder.B(columnInfo.M, newObject.realmGet$isTicketing());
        builder.B(columnInfo.N, newObject.realmGet$isOnboarding());
        builder.B(columnInfo.O, newObject.realmGet$isCommunity());
        builder.B(columnInfo.P, newObject.realmGet$canEditForm());
        builder.B(columnInfo.Q, newObject.realmGet$eventStatus());
        builder.B(columnInfo.R, newObject.realmGet$replicateStatus());
        builder.B(columnInfo.S, newObject.realmGet$replicateEventId());
        builder.B(columnInfo.T, newObject.realmGet$isDeactive());
        builder.B(columnInfo.U, newObject.realmGet$isPoweredBy());
        builder.B(columnInfo.V, newObject.realmGet$appColor());
        builder.B(columnInfo.W, newObject.realmGet$communityColorId());
        builder.B(columnInfo.X, newObject.realmGet$appSidebarLevelCount());
        builder.B(columnInfo.Y, newObject.realmGet$communityMessage());
        builder.B(columnInfo.Z, newObject.realmGet$isOtp());
        builder.B(columnInfo.a0, newObject.realmGet$isSystem());
        builder.B(columnInfo.b0, newObject.realmGet$isCustomField());
        builder.B(columnInfo.c0, newObject.realmGet$customField());
        builder.B(columnInfo.d0, newObject.realmGet$adminPollToken());
        builder.B(columnInfo.e0, newObject.realmGet$presentationPollToken());
        builder.B(columnInfo.f0, newObject.realmGet$adminAgendaToken());
        builder.B(columnInfo.g0, newObject.realmGet$presentationAgendaToken());
        builder.B(columnInfo.h0, newObject.realmGet$isAgendaAdminAccess());
        builder.B(columnInfo.i0, newObject.realmGet$isAgendaPresentationAccess());
        builder.B(columnInfo.j0, newObject.realmGet$isPollAdminAccess());
        builder.B(columnInfo.k0, newObject.realmGet$isPollPresentationAccess());
        builder.B(columnInfo.l0, newObject.realmGet$isTermsApp());
        builder.B(columnInfo.m0, newObject.realmGet$isTermsWebapp());
        builder.B(columnInfo.n0, newObject.realmGet$isTermsWebsite());
        builder.B(columnInfo.o0, newObject.realmGet$isPolicyApp());
        builder.B(columnInfo.p0, newObject.realmGet$isPolicyWebapp());
        builder.B(columnInfo.q0, newObject.realmGet$isPolicyWebsite());
        builder.B(columnInfo.r0, newObject.realmGet$isCookieWebapp());
        builder.B(columnInfo.s0, newObject.realmGet$isCookieWebsite());
        builder.B(columnInfo.t0, newObject.realmGet$commonPhoneCode());
        builder.B(columnInfo.u0, newObject.realmGet$commonPhoneCodeCountry());
        // This is the last builder step. Counting the B and j calls gives 69, one for each key in
        // a_2.
        builder.B(columnInfo.v0, newObject.realmGet$welcomeVideo());

        // Create the underlying object and cache it
        Row row = builder.D();
        // d0 wraps the new row in a proxy bound to realm. newObject stays as it was.
        com_torritra_models_statecall_EventSettingRealmProxy realmObjectCopy = d0(realm, row);
        // The cache entry is added only after the row exists, so a failure in builder.D() leaves
        // no entry for newObject.
        cache.put(newObject, realmObjectCopy);

        // Callers get the new proxy, which is a different object from newObject.
        return realmObjectCopy;
    }

    /**
     * Makes an unmanaged copy of realmObject, limited to maxDepth. Returns null when the depth is
     * exceeded or the input is null. The cache records the depth at which each source object was
     * first copied.
     */
    public static EventSetting Y(EventSetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With currentDepth 3 and maxDepth 2 the result is null, so copies deeper than the limit
        // are cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventSetting unmanagedObject;
        // First visit: a fresh EventSetting is created and cached, together with the depth it was
        // reached at, before any field is filled.
        if (cachedObject == null) {
            // If the cache does not contain the entry, create a new entry with the current depth and newly created unmanaged object,
            // then add it to the cache.
            unmanagedObject = new EventSetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: the object was cached at depth 1 and is now reached at depth 2, so the
                // earlier copy is returned as is and no getter runs.
                return (EventSetting) cachedObject.b;
            }
            unmanagedObject = (EventSetting) cachedObject.b;
            // Example: the object was cached at depth 1 and is now reached at depth 0, so the
            // stored depth drops to 0 and the same object is refilled below.
            cachedObject.a = currentDepth;
        }
        // Run the setters on the unmanaged object
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$timezoneName(realmObject.realmGet$timezoneName());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$minutes(realmObject.realmGet$minutes());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$address1(realmObject.realmGet$address1());
        unmanagedObject.realmSet$address2(realmObject.realmGet$address2());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        // lat and lng move as Double objects, so a null cell stays null in the copy instead of
        // turning into a number.
        unmanagedObject.realmSet$lat(realmObject.realmGet$lat());
        unmanagedObject.realmSet$lng(realmObject.realmGet$lng());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$locationId(realmObject.realmGet$locationId());
        unmanagedObject.realmSet$timezoneId(realmObject.realmGet$timezoneId());
        unmanagedObject.realmSet$eventKey(realmObject.realmGet$eventKey());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$startTimeMilli(realmObject.realmGet$startTimeMilli());
        unmanagedObject.realmSet$endTimeMilli(realmObject.realmGet$endTimeMilli());
        unmanagedObject.realmSet$fbUrl(realmObject.realmGet$fbUrl());
        unmanagedObject.realmSet$fbHandle(realmObject.realmGet$fbHandle());
        unmanagedObject.realmSet$twitterUrl(realmObject.realmGet$twitterUrl());
        unmanagedObject.realmSet$twitterHashtag(realmObject.realmGet$twitterHashtag());
        unmanagedObject.realmSet$linkedUrl(realmObject.realmGet$linkedUrl());
        unmanagedObject.realmSet$instagramUrl(realmObject.realmGet$instagramUrl());
        unmanagedObject.realmSet$youtubeLink(realmObject.realmGet$youtubeLink());
        unmanagedObject.realmSet$isEventOnline(realmObject.realmGet$isEventOnline());
        unmanagedObject.realmSet$isSinglePage(realmObject.realmGet$isSinglePage());
        unmanagedObject.realmSet$isPublished(realmObject.realmGet$isPublished());
        unmanagedObject.realmSet$isTicketing(realmObject.realmGet$isTicketing());
        unmanagedObject.realmSet$isOnboarding(realmObject.realmGet$isOnboarding());
        unmanagedObject.realmSet$isCommunity(realmObject.realmGet$isCommunity());
        unmanagedObject.realmSet$canEditForm(realmObject.realmGet$canEditForm());
        unmanagedObject.realmSet$eventStatus(realmObject.realmGet$eventStatus());
        unmanagedObject.realmSet$replicateStatus(realmObject.realmGet$replicateStatus());
        unmanagedObject.realmSet$replicateEventId(realmObject.realmGet$replicateEventId());
        unmanagedObject.realmSet$isDeactive(realmObject.realmGet$isDeactive());
        unmanagedObject.realmSet$isPoweredBy(realmObject.realmGet$isPoweredBy());
        unmanagedObject.realmSet$appColor(realmObject.realmGet$appColor());
        unmanagedObject.realmSet$communityColorId(realmObject.realmGet$communityColorId());
        unmanagedObject.realmSet$appSidebarLevelCount(realmObject.realmGet$appSidebarLevelCount());
        unmanagedObject.realmSet$communityMessage(realmObject.realmGet$communityMessage());
        unmanagedObject.realmSet$isOtp(realmObject.realmGet$isOtp());
        unmanagedObject.realmSet$isSystem(realmObject.realmGet$isSystem());
        unmanagedObject.realmSet$isCustomField(realmObject.realmGet$isCustomField());
        unmanagedObject.realmSet$customField(realmObject.realmGet$customField());
        unmanagedObject.realmSet$adminPollToken(realmObject.realmGet$adminPollToken());
        unmanagedObject.realmSet$presentationPollToken(realmObject.realmGet$presentationPollToken());
        unmanagedObject.realmSet$adminAgendaToken(realmObject.realmGet$adminAgendaToken());
        unmanagedObject.realmSet$presentationAgendaToken(realmObject.realmGet$presentationAgendaToken());
        unmanagedObject.realmSet$isAgendaAdminAccess(realmObject.realmGet$isAgendaAdminAccess());
        unmanagedObject.realmSet$isAgendaPresentationAccess(realmObject.realmGet$isAgendaPresentationAccess());
        unmanagedObject.realmSet$isPollAdminAccess(realmObject.realmGet$isPollAdminAccess());
        unmanagedObject.realmSet$isPollPresentationAccess(realmObject.realmGet$isPollPresentationAccess());
        unmanagedObject.realmSet$isTermsApp(realmObject.realmGet$isTermsApp());
        unmanagedObject.realmSet$isTermsWebapp(realmObject.realmGet$isTermsWebapp());
        unmanagedObject.realmSet$isTermsWebsite(realmObject.realmGet$isTermsWebsite());
        unmanagedObject.realmSet$isPolicyApp(realmObject.realmGet$isPolicyApp());
        unmanagedObject.realmSet$isPolicyWebapp(realmObject.realmGet$isPolicyWebapp());
        unmanagedObject.realmSet$isPolicyWebsite(realmObject.realmGet$isPolicyWebsite());
        unmanagedObject.realmSet$isCookieWebapp(realmObject.realmGet$isCookieWebapp());
        unmanagedObject.realmSet$isCookieWebsite(realmObject.realmGet$isCookieWebsite());
        unmanagedObject.realmSet$commonPhoneCode(realmObject.realmGet$commonPhoneCode());
        unmanagedObject.realmSet$commonPhoneCodeCountry(realmObject.realmGet$commonPhoneCodeCountry());
        unmanagedObject.realmSet$welcomeVideo(realmObject.realmGet$welcomeVideo());

        // The returned object is the one held in the cache, so a later call with the same map at
        // the same or a greater depth returns this instance again.
        return unmanagedObject;
    }

    /**
     * Exposes b. W, b0 and c0 call B() on any RealmObjectProxy to reach its BaseRealm and Row.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> B() {
        return b;
    }

    /**
     * Declares the 69 columns in the same order as a_2. Every column is optional, so all of them
     * can hold null, including the two DOUBLE columns.
     */
    private static OsObjectSchemaInfo Z() {
        // The 69 must equal the number of c(...) calls below and the super(69) in a_2, and
        // "EventSetting" must match the name looked up in a_2. The third argument is 0.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventSetting", 69, 0);
        // The three false arguments are the same on every column here, so columns differ from
        // email only in name and type.
        builder.c("email", RealmFieldType.STRING, false, false, false);
        builder.c("phone", RealmFieldType.STRING, false, false, false);
        builder.c("timezoneName", RealmFieldType.STRING, false, false, false);
        builder.c("description", RealmFieldType.STRING, false, false, false);
        builder.c("minutes", RealmFieldType.STRING, false, false, false);
        builder.c("address", RealmFieldType.STRING, false, false, false);
        builder.c("address1", RealmFieldType.STRING, false, false, false);
        builder.c("address2", RealmFieldType.STRING, false, false, false);
        builder.c("city", RealmFieldType.STRING, false, false, false);
        builder.c("state", RealmFieldType.STRING, false, false, false);
        // lat and lng are the only DOUBLE declarations. Everything else is STRING, including the
        // is... flags, the ids and the times.
        builder.c("lat", RealmFieldType.DOUBLE, false, false, false);
        builder.c("lng", RealmFieldType.DOUBLE, false, false, false);
        builder.c("id", RealmFieldType.STRING, false, false, false);
        builder.c("organiserId", RealmFieldType.STRING, false, false, false);
        builder.c("categoryId", RealmFieldType.STRING, false, false, false);
        builder.c("locationId", RealmFieldType.STRING, false, false, false);
        builder.c("timezoneId", RealmFieldType.STRING, false, false, false);
        builder.c("eventKey", RealmFieldType.STRING, false, false, false);
        builder.c("name", RealmFieldType.STRING, false, false, false);
        builder.c("startTime", RealmFieldType.STRING, false, false, false);
        builder.c("endTime", RealmFieldType.STRING, false, false, false);
        builder.c("startTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.c("endTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.c("fbUrl", RealmFieldType.STRING, false, false, false);
        builder.c("fbHandle", RealmFieldType.STRING, false, false, false);
        builder.c("twitterUrl", RealmFieldType.STRING, false, false, false);
        builder.c("twitterHashtag", RealmFieldType.STRING, false, false, false);
        builder.c("linkedUrl", RealmFieldType.STRING, false, false, false);
        builder.c("instagramUrl", RealmFieldType.STRING, false, false, false);
        builder.c("youtubeLink", RealmFieldType.STRING, false, false, false);
        builder.c("isEventOnline", RealmFieldType.STRING, false, false, false);
        builder.c("isSinglePage", RealmFieldType.STRING, false, false, false);
        builder.c("isPublished", RealmFieldType.STRING, false, false, false);
        builder.c("isTicketing", RealmFieldType.STRING, false, false, false);
        builder.c("isOnboarding", RealmFieldType.STRING, false, false, false);
        builder.c("isCommunity", RealmFieldType.STRING, false, false, false);
        builder.c("canEditForm", RealmFieldType.STRING, false, false, false);
        builder.c("eventStatus", RealmFieldType.STRING, false, false, false);
        builder.c("replicateStatus", RealmFieldType.STRING, false, false, false);
        builder.c("replicateEventId", RealmFieldType.STRING, false, false, false);
        builder.c("isDeactive", RealmFieldType.STRING, false, false, false);
        builder.c("isPoweredBy", RealmFieldType.STRING, false, false, false);
        builder.c("appColor", RealmFieldType.STRING, false, false, false);
        builder.c("communityColorId", RealmFieldType.STRING, false, false, false);
        builder.c("appSidebarLevelCount", RealmFieldType.STRING, false, false, false);
        builder.c("communityMessage", RealmFieldType.STRING, false, false, false);
        builder.c("isOtp", RealmFieldType.STRING, false, false, false);
        builder.c("isSystem", RealmFieldType.STRING, false, false, false);
        builder.c("isCustomField", RealmFieldType.STRING, false, false, false);
        builder.c("customField", RealmFieldType.STRING, false, false, false);
        builder.c("adminPollToken", RealmFieldType.STRING, false, false, false);
        builder.c("presentationPollToken", RealmFieldType.STRING, false, false, false);
        builder.c("adminAgendaToken", RealmFieldType.STRING, false, false, false);
        builder.c("presentationAgendaToken", RealmFieldType.STRING, false, false, false);
        builder.c("isAgendaAdminAccess", RealmFieldType.STRING, false, false, false);
        builder.c("isAgendaPresentationAccess", RealmFieldType.STRING, false, false, false);
        builder.c("isPollAdminAccess", RealmFieldType.STRING, false, false, false);
        builder.c("isPollPresentationAccess", RealmFieldType.STRING, false, false, false);
        builder.c("isTermsApp", RealmFieldType.STRING, false, false, false);
        builder.c("isTermsWebapp", RealmFieldType.STRING, false, false, false);
        builder.c("isTermsWebsite", RealmFieldType.STRING, false, false, false);
        builder.c("isPolicyApp", RealmFieldType.STRING, false, false, false);
        builder.c("isPolicyWebapp", RealmFieldType.STRING, false, false, false);
        builder.c("isPolicyWebsite", RealmFieldType.STRING, false, false, false);
        builder.c("isCookieWebapp", RealmFieldType.STRING, false, false, false);
        builder.c("isCookieWebsite", RealmFieldType.STRING, false, false, false);
        builder.c("commonPhoneCode", RealmFieldType.STRING, false, false, false);
        builder.c("commonPhoneCodeCountry", RealmFieldType.STRING, false, false, false);
        builder.c("welcomeVideo", RealmFieldType.STRING, false, false, false);
        // builder.e() returns the finished schema, which the static field c keeps for a0().
        return builder.e();
    }

    /**
     * Returns the schema built once in Z().
     */
    public static OsObjectSchemaInfo a0() {
        return c;
    }

    /**
     * Builds a fresh a_2 on each call by looking up all 69 keys in the given schema. Nothing is
     * cached, so repeated calls repeat every lookup.
     */
    public static a_2 X(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Entry point for copying into a Realm. A proxy that already belongs to a Realm on another
     * thread is rejected with IllegalArgumentException. A proxy from a Realm whose C() value
     * equals this Realm's is returned unchanged. Anything else is checked in the cache and then
     * copied by V.
     */
    public static EventSetting W(Realm realm, a_2 columnInfo, EventSetting object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The instanceof test lets a proxy be checked for an owning Realm before any copy work
        // starts.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Only a proxy with a non-null f() is tested. An unmanaged EventSetting goes straight
            // on to the cache lookup.
            if (realmObjectProxy.B().f() != null) {
                // otherRealm is the BaseRealm that the proxy's state points at.
                final BaseRealm otherRealm = realmObjectProxy.B().f();
                // Comparing the a fields decides whether the other Realm is on the same thread. A
                // mismatch throws, and no copy is attempted.
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and equal C() values mean the object already lives in this Realm, so
                // it is handed back and nothing is written. A different C() value falls through to
                // a copy.
                if (otherRealm.C().equals(realm.C())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // Proxies from a different Realm on this thread also reach this lookup. A hit returns the
        // proxy the cache already holds for that source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventSetting) cachedRealmObject;
        }

        // V creates the new row. update and flags are passed along as received.
        return V(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts one object and returns its row index. If the object is a proxy whose Realm has the
     * same C() value, the existing row index is returned and nothing is written.
     */
    public static long b0(Realm realm, EventSetting object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
            // The row's existing index goes back to the caller without being added to cache. c0
            // does add it in the same situation.
            return ((RealmObjectProxy)object).B().g().getIndex();
        }
        // Looked up on every call. c0 does the same three lookups once for a whole batch.
        Table table = realm.e0(EventSetting.class);
        // The native pointer is taken once and used by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        // The cast assumes realm.D().d returns this class's a_2 for EventSetting.
        a_2 columnInfo = (a_2) realm.D().d(EventSetting.class);
        // The row is created and cached before any column is set, so the cache holds the index
        // even if a later write fails.
        long rowIndex = OsObject.createRow(table);
        // The value stored in the cache is the index that createRow returned.
        cache.put(object, rowIndex);
        // Each column is written from the matching getter. A null getter result sets the column to
        // null rather than leaving whatever the new row holds.
        String realmGet$email = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$email();
        // The last argument to nativeSetString and nativeSetNull is false in every call in b0 and
        // c0.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // Each remaining column repeats the same read, null test and write, using that field's key
        // from a_2.
        String realmGet$phone = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$timezoneName = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$timezoneName();
        if (realmGet$timezoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$timezoneName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$description = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // minutes goes through nativeSetString because its column is STRING.
        String realmGet$minutes = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$minutes();
        if (realmGet$minutes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$minutes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$address = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$address1 = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$address2 = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$address2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$city = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$state = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        // lat and lng are boxed Double. A null becomes a null cell, and a value is unboxed for
        // nativeSetDouble.
        Double realmGet$lat = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, realmGet$lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Double realmGet$lng = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, realmGet$lng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // id is written with no check against existing rows. b0 creates a fresh row for anything
        // that is not a proxy from a Realm with the same C() value.
        String realmGet$id = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$organiserId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$categoryId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$locationId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$locationId();
        if (realmGet$locationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$locationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$timezoneId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$timezoneId();
        if (realmGet$timezoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$timezoneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$eventKey = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$eventKey();
        if (realmGet$eventKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$eventKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$name = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$startTime = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        String realmGet$endTime = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        String realmGet$startTimeMilli = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$startTimeMilli();
        if (realmGet$startTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$startTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        String realmGet$endTimeMilli = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$endTimeMilli();
        if (realmGet$endTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$endTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        String realmGet$fbUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$fbUrl();
        if (realmGet$fbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$fbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        String realmGet$fbHandle = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$fbHandle();
        if (realmGet$fbHandle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$fbHandle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        String realmGet$twitterUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$twitterUrl();
        if (realmGet$twitterUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$twitterUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }
        String realmGet$twitterHashtag = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$twitterHashtag();
        if (realmGet$twitterHashtag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$twitterHashtag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
        String realmGet$linkedUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$linkedUrl();
        if (realmGet$linkedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$linkedUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }
        String realmGet$instagramUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$instagramUrl();
        if (realmGet$instagramUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$instagramUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
        }
        String realmGet$youtubeLink = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$youtubeLink();
        if (realmGet$youtubeLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$youtubeLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
        }
        // The is... values are written by nativeSetString like any text column.
        String realmGet$isEventOnline = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isEventOnline();
        if (realmGet$isEventOnline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$isEventOnline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
        }
        String realmGet$isSinglePage = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isSinglePage();
        if (realmGet$isSinglePage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.K, rowIndex, realmGet$isSinglePage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
        }
        String realmGet$isPublished = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPublished();
        if (realmGet$isPublished != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$isPublished, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
        }
        String realmGet$isTicketing = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isTicketing();
        if (realmGet$isTicketing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$isTicketing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
        }
        String realmGet$isOnboarding = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isOnboarding();
        if (realmGet$isOnboarding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.N, rowIndex, realmGet$isOnboarding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.N, rowIndex, false);
        }
        String realmGet$isCommunity = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isCommunity();
        if (realmGet$isCommunity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.O, rowIndex, realmGet$isCommunity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
        }
        String realmGet$canEditForm = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$canEditForm();
        if (realmGet$canEditForm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.P, rowIndex, realmGet$canEditForm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.P, rowIndex, false);
        }
        String realmGet$eventStatus = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$eventStatus();
        if (realmGet$eventStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Q, rowIndex, realmGet$eventStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Q, rowIndex, false);
        }
        String realmGet$replicateStatus = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$replicateStatus();
        if (realmGet$replicateStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.R, rowIndex, realmGet$replicateStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.R, rowIndex, false);
        }
        String realmGet$replicateEventId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$replicateEventId();
        if (realmGet$replicateEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.S, rowIndex, realmGet$replicateEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.S, rowIndex, false);
        }
        String realmGet$isDeactive = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isDeactive();
        if (realmGet$isDeactive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.T, rowIndex, realmGet$isDeactive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.T, rowIndex, false);
        }
        String realmGet$isPoweredBy = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPoweredBy();
        if (realmGet$isPoweredBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.U, rowIndex, realmGet$isPoweredBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.U, rowIndex, false);
        }
        String realmGet$appColor = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$appColor();
        if (realmGet$appColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.V, rowIndex, realmGet$appColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.V, rowIndex, false);
        }
        String realmGet$communityColorId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$communityColorId();
        if (realmGet$communityColorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.W, rowIndex, realmGet$communityColorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.W, rowIndex, false);
        }
        String realmGet$appSidebarLevelCount = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$appSidebarLevelCount();
        if (realmGet$appSidebarLevelCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.X, rowIndex, realmGet$appSidebarLevelCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.X, rowIndex, false);
        }
        String realmGet$communityMessage = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$communityMessage();
        if (realmGet$communityMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Y, rowIndex, realmGet$communityMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Y, rowIndex, false);
        }
        String realmGet$isOtp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isOtp();
        if (realmGet$isOtp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Z, rowIndex, realmGet$isOtp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Z, rowIndex, false);
        }
        String realmGet$isSystem = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isSystem();
        if (realmGet$isSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a0, rowIndex, realmGet$isSystem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a0, rowIndex, false);
        }
        String realmGet$isCustomField = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isCustomField();
        if (realmGet$isCustomField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b0, rowIndex, realmGet$isCustomField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b0, rowIndex, false);
        }
        String realmGet$customField = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$customField();
        if (realmGet$customField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c0, rowIndex, realmGet$customField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c0, rowIndex, false);
        }
        String realmGet$adminPollToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$adminPollToken();
        if (realmGet$adminPollToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d0, rowIndex, realmGet$adminPollToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d0, rowIndex, false);
        }
        String realmGet$presentationPollToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$presentationPollToken();
        if (realmGet$presentationPollToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e0, rowIndex, realmGet$presentationPollToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e0, rowIndex, false);
        }
        String realmGet$adminAgendaToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$adminAgendaToken();
        if (realmGet$adminAgendaToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f0, rowIndex, realmGet$adminAgendaToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f0, rowIndex, false);
        }
        String realmGet$presentationAgendaToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$presentationAgendaToken();
        if (realmGet$presentationAgendaToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g0, rowIndex, realmGet$presentationAgendaToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g0, rowIndex, false);
        }
        String realmGet$isAgendaAdminAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isAgendaAdminAccess();
        if (realmGet$isAgendaAdminAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h0, rowIndex, realmGet$isAgendaAdminAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h0, rowIndex, false);
        }
        String realmGet$isAgendaPresentationAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isAgendaPresentationAccess();
        if (realmGet$isAgendaPresentationAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i0, rowIndex, realmGet$isAgendaPresentationAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i0, rowIndex, false);
        }
        String realmGet$isPollAdminAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPollAdminAccess();
        if (realmGet$isPollAdminAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j0, rowIndex, realmGet$isPollAdminAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j0, rowIndex, false);
        }
        String realmGet$isPollPresentationAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPollPresentationAccess();
        if (realmGet$isPollPresentationAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k0, rowIndex, realmGet$isPollPresentationAccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k0, rowIndex, false);
        }
        String realmGet$isTermsApp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isTermsApp();
        if (realmGet$isTermsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l0, rowIndex, realmGet$isTermsApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l0, rowIndex, false);
        }
        String realmGet$isTermsWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isTermsWebapp();
        if (realmGet$isTermsWebapp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m0, rowIndex, realmGet$isTermsWebapp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m0, rowIndex, false);
        }
        String realmGet$isTermsWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isTermsWebsite();
        if (realmGet$isTermsWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n0, rowIndex, realmGet$isTermsWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n0, rowIndex, false);
        }
        String realmGet$isPolicyApp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPolicyApp();
        if (realmGet$isPolicyApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o0, rowIndex, realmGet$isPolicyApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o0, rowIndex, false);
        }
        String realmGet$isPolicyWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPolicyWebapp();
        if (realmGet$isPolicyWebapp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p0, rowIndex, realmGet$isPolicyWebapp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p0, rowIndex, false);
        }
        String realmGet$isPolicyWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPolicyWebsite();
        if (realmGet$isPolicyWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q0, rowIndex, realmGet$isPolicyWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q0, rowIndex, false);
        }
        String realmGet$isCookieWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isCookieWebapp();
        if (realmGet$isCookieWebapp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r0, rowIndex, realmGet$isCookieWebapp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r0, rowIndex, false);
        }
        String realmGet$isCookieWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isCookieWebsite();
        if (realmGet$isCookieWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s0, rowIndex, realmGet$isCookieWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s0, rowIndex, false);
        }
        String realmGet$commonPhoneCode = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$commonPhoneCode();
        if (realmGet$commonPhoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t0, rowIndex, realmGet$commonPhoneCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t0, rowIndex, false);
        }
        String realmGet$commonPhoneCodeCountry = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$commonPhoneCodeCountry();
        if (realmGet$commonPhoneCodeCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u0, rowIndex, realmGet$commonPhoneCodeCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u0, rowIndex, false);
        }
        String realmGet$welcomeVideo = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$welcomeVideo();
        if (realmGet$welcomeVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v0, rowIndex, realmGet$welcomeVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v0, rowIndex, false);
        }
        // rowIndex is the index that createRow returned, and every column of that row has been
        // written by this point.
        return rowIndex;
    }

    /**
     * Bulk form of b0 over an iterator. Objects already in the cache are skipped, so the same
     * instance appearing twice in the input gives one row. Proxies whose Realm has the same C()
     * value are only recorded with their existing index.
     */
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are fetched once before the loop and reused
        // for every element.
        Table table = realm.e0(EventSetting.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.D().d(EventSetting.class);
        // Holds the current element only. It is reassigned on every pass and not used after the
        // loop.
        EventSetting object = null;
        // An empty iterator writes nothing and leaves the cache unchanged.
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a RealmModel that is not
            // an EventSetting.
            object = (EventSetting) objects.next();
            // containsKey also skips objects that b0, or an earlier c0 call, put in the same map.
            if(cache.containsKey(object)) {
                continue;
            }
            // A same-Realm proxy gets no new row, and its existing index goes into the cache so
            // later lookups find it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
                cache.put(object, ((RealmObjectProxy)object).B().g().getIndex());
                continue;
            }
            // From here each element is handled as in b0: the row is created and cached first,
            // then all 69 columns are written in schema order.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Unlike b0, nothing is returned for each element; the new index is kept only in
            // cache.
            String realmGet$email = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$phone = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$timezoneName = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$timezoneName();
            if (realmGet$timezoneName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$timezoneName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$description = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$minutes = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$minutes();
            if (realmGet$minutes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$minutes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$address = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$address1 = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$address1();
            if (realmGet$address1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$address2 = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$address2();
            if (realmGet$address2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$address2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$city = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$state = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            // lat and lng use nativeSetDouble for a value and nativeSetNull for null, the same
            // split as in b0.
            Double realmGet$lat = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, realmGet$lat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            Double realmGet$lng = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$lng();
            if (realmGet$lng != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, realmGet$lng, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            // id gets no duplicate check here either, so two elements with the same id give two
            // rows.
            String realmGet$id = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String realmGet$organiserId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$organiserId();
            if (realmGet$organiserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$organiserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            String realmGet$categoryId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String realmGet$locationId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$locationId();
            if (realmGet$locationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$locationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String realmGet$timezoneId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$timezoneId();
            if (realmGet$timezoneId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$timezoneId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            String realmGet$eventKey = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$eventKey();
            if (realmGet$eventKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$eventKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            String realmGet$name = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
            String realmGet$startTime = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            String realmGet$endTime = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$endTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
            }
            String realmGet$startTimeMilli = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$startTimeMilli();
            if (realmGet$startTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$startTimeMilli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
            }
            String realmGet$endTimeMilli = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$endTimeMilli();
            if (realmGet$endTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$endTimeMilli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
            }
            String realmGet$fbUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$fbUrl();
            if (realmGet$fbUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$fbUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
            }
            String realmGet$fbHandle = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$fbHandle();
            if (realmGet$fbHandle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$fbHandle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
            }
            String realmGet$twitterUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$twitterUrl();
            if (realmGet$twitterUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$twitterUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
            }
            String realmGet$twitterHashtag = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$twitterHashtag();
            if (realmGet$twitterHashtag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$twitterHashtag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
            }
            String realmGet$linkedUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$linkedUrl();
            if (realmGet$linkedUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$linkedUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
            }
            String realmGet$instagramUrl = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$instagramUrl();
            if (realmGet$instagramUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$instagramUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
            }
            String realmGet$youtubeLink = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$youtubeLink();
            if (realmGet$youtubeLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$youtubeLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
            }
            // isEventOnline and the other is... columns are written as plain strings.
            String realmGet$isEventOnline = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isEventOnline();
            if (realmGet$isEventOnline != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$isEventOnline, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
            }
            String realmGet$isSinglePage = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isSinglePage();
            if (realmGet$isSinglePage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.K, rowIndex, realmGet$isSinglePage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
            }
            String realmGet$isPublished = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPublished();
            if (realmGet$isPublished != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$isPublished, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
            }
            String realmGet$isTicketing = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isTicketing();
            if (realmGet$isTicketing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$isTicketing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
            }
            String realmGet$isOnboarding = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isOnboarding();
            if (realmGet$isOnboarding != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.N, rowIndex, realmGet$isOnboarding, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.N, rowIndex, false);
            }
            String realmGet$isCommunity = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isCommunity();
            if (realmGet$isCommunity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.O, rowIndex, realmGet$isCommunity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
            }
            String realmGet$canEditForm = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$canEditForm();
            if (realmGet$canEditForm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.P, rowIndex, realmGet$canEditForm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.P, rowIndex, false);
            }
            String realmGet$eventStatus = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$eventStatus();
            if (realmGet$eventStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Q, rowIndex, realmGet$eventStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Q, rowIndex, false);
            }
            String realmGet$replicateStatus = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$replicateStatus();
            if (realmGet$replicateStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.R, rowIndex, realmGet$replicateStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.R, rowIndex, false);
            }
            String realmGet$replicateEventId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$replicateEventId();
            if (realmGet$replicateEventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.S, rowIndex, realmGet$replicateEventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.S, rowIndex, false);
            }
            String realmGet$isDeactive = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isDeactive();
            if (realmGet$isDeactive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.T, rowIndex, realmGet$isDeactive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.T, rowIndex, false);
            }
            String realmGet$isPoweredBy = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPoweredBy();
            if (realmGet$isPoweredBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.U, rowIndex, realmGet$isPoweredBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.U, rowIndex, false);
            }
            String realmGet$appColor = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$appColor();
            if (realmGet$appColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.V, rowIndex, realmGet$appColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.V, rowIndex, false);
            }
            String realmGet$communityColorId = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$communityColorId();
            if (realmGet$communityColorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.W, rowIndex, realmGet$communityColorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.W, rowIndex, false);
            }
            String realmGet$appSidebarLevelCount = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$appSidebarLevelCount();
            if (realmGet$appSidebarLevelCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.X, rowIndex, realmGet$appSidebarLevelCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.X, rowIndex, false);
            }
            String realmGet$communityMessage = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$communityMessage();
            if (realmGet$communityMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Y, rowIndex, realmGet$communityMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Y, rowIndex, false);
            }
            String realmGet$isOtp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isOtp();
            if (realmGet$isOtp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Z, rowIndex, realmGet$isOtp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Z, rowIndex, false);
            }
            String realmGet$isSystem = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isSystem();
            if (realmGet$isSystem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a0, rowIndex, realmGet$isSystem, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a0, rowIndex, false);
            }
            String realmGet$isCustomField = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isCustomField();
            if (realmGet$isCustomField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b0, rowIndex, realmGet$isCustomField, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b0, rowIndex, false);
            }
            String realmGet$customField = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$customField();
            if (realmGet$customField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c0, rowIndex, realmGet$customField, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c0, rowIndex, false);
            }
            String realmGet$adminPollToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$adminPollToken();
            if (realmGet$adminPollToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d0, rowIndex, realmGet$adminPollToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d0, rowIndex, false);
            }
            String realmGet$presentationPollToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$presentationPollToken();
            if (realmGet$presentationPollToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e0, rowIndex, realmGet$presentationPollToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e0, rowIndex, false);
            }
            String realmGet$adminAgendaToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$adminAgendaToken();
            if (realmGet$adminAgendaToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f0, rowIndex, realmGet$adminAgendaToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f0, rowIndex, false);
            }
            String realmGet$presentationAgendaToken = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$presentationAgendaToken();
            if (realmGet$presentationAgendaToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g0, rowIndex, realmGet$presentationAgendaToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g0, rowIndex, false);
            }
            String realmGet$isAgendaAdminAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isAgendaAdminAccess();
            if (realmGet$isAgendaAdminAccess != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h0, rowIndex, realmGet$isAgendaAdminAccess, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h0, rowIndex, false);
            }
            String realmGet$isAgendaPresentationAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isAgendaPresentationAccess();
            if (realmGet$isAgendaPresentationAccess != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i0, rowIndex, realmGet$isAgendaPresentationAccess, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i0, rowIndex, false);
            }
            String realmGet$isPollAdminAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPollAdminAccess();
            if (realmGet$isPollAdminAccess != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j0, rowIndex, realmGet$isPollAdminAccess, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j0, rowIndex, false);
            }
            String realmGet$isPollPresentationAccess = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPollPresentationAccess();
            if (realmGet$isPollPresentationAccess != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k0, rowIndex, realmGet$isPollPresentationAccess, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k0, rowIndex, false);
            }
            String realmGet$isTermsApp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isTermsApp();
            if (realmGet$isTermsApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l0, rowIndex, realmGet$isTermsApp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l0, rowIndex, false);
            }
            String realmGet$isTermsWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isTermsWebapp();
            if (realmGet$isTermsWebapp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m0, rowIndex, realmGet$isTermsWebapp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m0, rowIndex, false);
            }
            String realmGet$isTermsWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isTermsWebsite();
            if (realmGet$isTermsWebsite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n0, rowIndex, realmGet$isTermsWebsite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n0, rowIndex, false);
            }
            String realmGet$isPolicyApp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPolicyApp();
            if (realmGet$isPolicyApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o0, rowIndex, realmGet$isPolicyApp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o0, rowIndex, false);
            }
            String realmGet$isPolicyWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPolicyWebapp();
            if (realmGet$isPolicyWebapp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p0, rowIndex, realmGet$isPolicyWebapp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p0, rowIndex, false);
            }
            String realmGet$isPolicyWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isPolicyWebsite();
            if (realmGet$isPolicyWebsite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q0, rowIndex, realmGet$isPolicyWebsite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q0, rowIndex, false);
            }
            String realmGet$isCookieWebapp = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isCookieWebapp();
            if (realmGet$isCookieWebapp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r0, rowIndex, realmGet$isCookieWebapp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r0, rowIndex, false);
            }
            String realmGet$isCookieWebsite = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$isCookieWebsite();
            if (realmGet$isCookieWebsite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s0, rowIndex, realmGet$isCookieWebsite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s0, rowIndex, false);
            }
            String realmGet$commonPhoneCode = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$commonPhoneCode();
            if (realmGet$commonPhoneCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t0, rowIndex, realmGet$commonPhoneCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t0, rowIndex, false);
            }
            String realmGet$commonPhoneCodeCountry = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$commonPhoneCodeCountry();
            if (realmGet$commonPhoneCodeCountry != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u0, rowIndex, realmGet$commonPhoneCodeCountry, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u0, rowIndex, false);
            }
            // welcomeVideo is the last column, after which the loop moves to the next element.
            String realmGet$welcomeVideo = ((com_torritra_models_statecall_EventSettingRealmProxyInterface)object).realmGet$welcomeVideo();
            if (realmGet$welcomeVideo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v0, rowIndex, realmGet$welcomeVideo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v0, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context is filled before new com_torritra_models_statecall_EventSettingRealmProxy()
     * and cleared after it, so the proxy picks up this Realm and row when O() runs.
     */
    @SuppressWarnings("cast")
    private static com_torritra_models_statecall_EventSettingRealmProxy d0(BaseRealm realm, Row row) {
        // This is the same per-thread context object that O() reads.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // g stores realm, row, the column info from realm.D().d for EventSetting, false and an
        // empty list in the context.
        objectContext.g(realm, row, realm.D().d(EventSetting.class), false, Collections.<String> emptyList());
        // The proxy is built while the context still holds this realm and row.
        com_torritra_models_statecall_EventSettingRealmProxy obj = new com_torritra_models_statecall_EventSettingRealmProxy();
        // a() runs after the constructor returns and before the proxy is handed back, so the
        // context is not left holding this row.
        objectContext.a();
        return obj;
    }

    /**
     * Pattern shared by every String getter: b.f().f() runs first, then b.g().P(a.f) returns the
     * "email" cell of the bound row. The proxy keeps no copy of the value.
     */
    @Override
    public String realmGet$email() {
        b.f().f();
        return b.g().P(a.f);
    }

    /**
     * Setter pattern used by every field. When b.i() is true, the write is skipped if b.d() is
     * false. Otherwise it goes through the row's table with the row index. When b.i() is false, it
     * writes to the row directly. Null always sets the column to null.
     */
    @Override
    public void realmSet$email(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            // The row is fetched once and used for both its table, row.c(), and its index.
            Row row = b.g();
            if (value == null) {
                row.c().B(a.f, row.getIndex(), true);
            } else {
                row.c().C(a.f, row.getIndex(), value, true);
            }
        } else {
            // This branch runs b.f().f() before writing, the same first step the getters take. The
            // b.i() branch does not run it.
            b.f().f();
            if (value == null) {
                b.g().r(a.f);
            } else {
                b.g().b(a.f, value);
            }
        }
    }

    /**
     * Reads "phone" through key a.g the same way realmGet$email reads email. The result may be
     * null, since Z() declares the column optional.
     */
    @Override
    public String realmGet$phone() {
        b.f().f();
        return b.g().P(a.g);
    }

    /**
     * Writes "phone" through key a.g. With b.i() true and b.d() false the call returns without
     * writing, and the caller gets no sign that the value was dropped.
     */
    @Override
    public void realmSet$phone(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.g, row.getIndex(), true);
            } else {
                row.c().C(a.g, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.g);
            } else {
                b.g().b(a.g, value);
            }
        }
    }

    /**
     * Returns the "timezoneName" text at key a.h. Each call reads the row again, since nothing is
     * held in the proxy.
     */
    @Override
    public String realmGet$timezoneName() {
        b.f().f();
        return b.g().P(a.h);
    }

    /**
     * Sets "timezoneName" at a.h. The value is stored as given, with no check beyond the null
     * test, and timezoneId at a.v is not touched.
     */
    @Override
    public void realmSet$timezoneName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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

    /**
     * Reads "description" at a.i. toString calls this twice per invocation, once for the null test
     * and once for the text.
     */
    @Override
    public String realmGet$description() {
        b.f().f();
        return b.g().P(a.i);
    }

    /**
     * Writes "description" at a.i. In the b.i() branch the write goes to row.c() with
     * row.getIndex(), not to the row object itself.
     */
    @Override
    public void realmSet$description(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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
     * Returns "minutes" at a.j as text. The column is STRING, so a number comes back in its
     * written form and callers do any parsing.
     */
    @Override
    public String realmGet$minutes() {
        b.f().f();
        return b.g().P(a.j);
    }

    /**
     * Stores minutes as a String at a.j; for example "30" is written as those two characters,
     * unchanged.
     */
    @Override
    public void realmSet$minutes(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.j, row.getIndex(), true);
            } else {
                row.c().C(a.j, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.j);
            } else {
                b.g().b(a.j, value);
            }
        }
    }

    /**
     * Reads "address" at a.k, independent of address1 and address2, which have their own getters.
     */
    @Override
    public String realmGet$address() {
        b.f().f();
        return b.g().P(a.k);
    }

    /**
     * Writes "address" at a.k only; address1 and address2 are left as they were.
     */
    @Override
    public void realmSet$address(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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

    /**
     * Reads "address1" at a.l, the seventh column, as a String that may be null.
     */
    @Override
    public String realmGet$address1() {
        b.f().f();
        return b.g().P(a.l);
    }

    /**
     * Writes "address1" at a.l. A null argument goes to row.c().B in the b.i() branch and to
     * b.g().r otherwise.
     */
    @Override
    public void realmSet$address1(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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
     * Reads "address2" at a.m, following the same two steps as realmGet$email.
     */
    @Override
    public String realmGet$address2() {
        b.f().f();
        return b.g().P(a.m);
    }

    /**
     * Writes "address2" at a.m, following the realmSet$email steps with a.m as the key.
     */
    @Override
    public void realmSet$address2(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.m, row.getIndex(), true);
            } else {
                row.c().C(a.m, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.m);
            } else {
                b.g().b(a.m, value);
            }
        }
    }

    /**
     * Reads "city" at a.n, returning whatever V, b0, c0 or a setter last stored there.
     */
    @Override
    public String realmGet$city() {
        b.f().f();
        return b.g().P(a.n);
    }

    /**
     * Writes "city" at a.n. The b.d() test sits only inside the b.i() branch; the other branch
     * writes without consulting it.
     */
    @Override
    public void realmSet$city(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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

    /**
     * Reads "state" at a.o, the last STRING column before lat and lng.
     */
    @Override
    public String realmGet$state() {
        b.f().f();
        return b.g().P(a.o);
    }

    /**
     * Writes "state" at a.o. The next two setters differ because their columns are DOUBLE.
     */
    @Override
    public void realmSet$state(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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

    /**
     * Returns null for a null cell instead of a default number, matching the nullable DOUBLE
     * column.
     */
    @Override
    public Double realmGet$lat() {
        b.f().f();
        // l(a.p) is checked before t(a.p), so a null cell never reaches the cast below.
        if (b.g().l(a.p)) {
            return null;
        }
        // The result of t(a.p) is cast to double and boxed into the Double return value.
        return (double) b.g().t(a.p);
    }

    /**
     * Writes "lat" at a.p. A value goes to row.c().y in the b.i() branch and to b.g().S in the
     * other, while null uses the same B and r calls as the String setters.
     */
    @Override
    public void realmSet$lat(Double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.p, row.getIndex(), true);
            } else {
                // y is the DOUBLE counterpart of the C call used by the String setters.
                row.c().y(a.p, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.p);
            } else {
                // S is the DOUBLE counterpart of b(key, value) in the String setters.
                b.g().S(a.p, value);
            }
        }
    }

    /**
     * Reads "lng" at a.q with the same null test as realmGet$lat, so a null cell gives null rather
     * than a number.
     */
    @Override
    public Double realmGet$lng() {
        b.f().f();
        if (b.g().l(a.q)) {
            return null;
        }
        return (double) b.g().t(a.q);
    }

    /**
     * Writes "lng" at a.q with the same y and S calls as realmSet$lat. lat and lng are set
     * separately, so one can be null while the other holds a value.
     */
    @Override
    public void realmSet$lng(Double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.q, row.getIndex(), true);
            } else {
                row.c().y(a.q, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.q);
            } else {
                b.g().S(a.q, value);
            }
        }
    }

    /**
     * Reads "id" at a.r. equals and hashCode never call this; they compare row positions, so two
     * proxies with the same id on different rows are not equal.
     */
    @Override
    public String realmGet$id() {
        b.f().f();
        return b.g().P(a.r);
    }

    /**
     * Writes "id" at a.r. Nothing here checks whether another row already holds the same value.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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

    /**
     * Reads "organiserId" at a.s as text. No other object is looked up from it.
     */
    @Override
    public String realmGet$organiserId() {
        b.f().f();
        return b.g().P(a.s);
    }

    /**
     * Writes "organiserId" at a.s. It is a STRING column, not a link, so no other row is touched.
     */
    @Override
    public void realmSet$organiserId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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

    /**
     * Reads "categoryId" at a.t, stored as a String like the other id fields.
     */
    @Override
    public String realmGet$categoryId() {
        b.f().f();
        return b.g().P(a.t);
    }

    /**
     * Writes "categoryId" at a.t. The setter returns nothing, so a write skipped by the b.d() test
     * cannot be told apart from one that ran.
     */
    @Override
    public void realmSet$categoryId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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

    /**
     * Reads "locationId" at a.u as the stored String, or null.
     */
    @Override
    public String realmGet$locationId() {
        b.f().f();
        return b.g().P(a.u);
    }

    /**
     * Writes "locationId" at a.u. Null clears the cell rather than leaving the previous value.
     */
    @Override
    public void realmSet$locationId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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

    /**
     * Reads "timezoneId" at a.v. This getter and realmGet$timezoneName read separate columns.
     */
    @Override
    public String realmGet$timezoneId() {
        b.f().f();
        return b.g().P(a.v);
    }

    /**
     * Writes "timezoneId" at a.v only; timezoneName keeps its value.
     */
    @Override
    public void realmSet$timezoneId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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

    /**
     * Reads "eventKey" at a.w as a String.
     */
    @Override
    public String realmGet$eventKey() {
        b.f().f();
        return b.g().P(a.w);
    }

    /**
     * Writes "eventKey" at a.w. As with id, nothing checks for the same value in other rows.
     */
    @Override
    public void realmSet$eventKey(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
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
     * Reads "name" at a.x, the nineteenth column.
     */
    @Override
    public String realmGet$name() {
        b.f().f();
        return b.g().P(a.x);
    }

    /**
     * Writes "name" at a.x. Passing null clears the cell in either branch.
     */
    @Override
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.x, row.getIndex(), true);
            } else {
                row.c().C(a.x, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.x);
            } else {
                b.g().b(a.x, value);
            }
        }
    }

    /**
     * Reads "startTime" at a.y. It is text, separate from startTimeMilli, and no conversion links
     * the two.
     */
    @Override
    public String realmGet$startTime() {
        b.f().f();
        return b.g().P(a.y);
    }

    /**
     * Writes "startTime" at a.y; startTimeMilli at a.A keeps its old value.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.y, row.getIndex(), true);
            } else {
                row.c().C(a.y, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.y);
            } else {
                b.g().b(a.y, value);
            }
        }
    }

    /**
     * Reads "endTime" at a.z as the stored text.
     */
    @Override
    public String realmGet$endTime() {
        b.f().f();
        return b.g().P(a.z);
    }

    /**
     * Writes "endTime" at a.z. No ordering against startTime is checked.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.z, row.getIndex(), true);
            } else {
                row.c().C(a.z, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.z);
            } else {
                b.g().b(a.z, value);
            }
        }
    }

    /**
     * Reads "startTimeMilli" at a.A as a String, not a number, because Z() declares the column
     * STRING.
     */
    @Override
    public String realmGet$startTimeMilli() {
        b.f().f();
        return b.g().P(a.A);
    }

    /**
     * Writes "startTimeMilli" at a.A; for example "1000" is stored as four characters, not as a
     * long.
     */
    @Override
    public void realmSet$startTimeMilli(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.A, row.getIndex(), true);
            } else {
                row.c().C(a.A, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.A);
            } else {
                b.g().b(a.A, value);
            }
        }
    }

    /**
     * Reads "endTimeMilli" at a.B. This a.B is the a_2 field, not the proxy's B() method.
     */
    @Override
    public String realmGet$endTimeMilli() {
        b.f().f();
        return b.g().P(a.B);
    }

    /**
     * Writes "endTimeMilli" at a.B as text, independent of endTime at a.z.
     */
    @Override
    public void realmSet$endTimeMilli(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.B, row.getIndex(), true);
            } else {
                row.c().C(a.B, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.B);
            } else {
                b.g().b(a.B, value);
            }
        }
    }

    /**
     * Reads "fbUrl" at a.C. The text is returned as stored, with no URL parsing.
     */
    @Override
    public String realmGet$fbUrl() {
        b.f().f();
        return b.g().P(a.C);
    }

    /**
     * Writes "fbUrl" at a.C with no format check.
     */
    @Override
    public void realmSet$fbUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.C, row.getIndex(), true);
            } else {
                row.c().C(a.C, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.C);
            } else {
                b.g().b(a.C, value);
            }
        }
    }

    /**
     * Reads "fbHandle" at a.D.
     */
    @Override
    public String realmGet$fbHandle() {
        b.f().f();
        return b.g().P(a.D);
    }

    /**
     * Writes "fbHandle" at a.D. fbUrl is a separate column and is not updated with it.
     */
    @Override
    public void realmSet$fbHandle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.D, row.getIndex(), true);
            } else {
                row.c().C(a.D, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.D);
            } else {
                b.g().b(a.D, value);
            }
        }
    }

    /**
     * Reads "twitterUrl" at a.E.
     */
    @Override
    public String realmGet$twitterUrl() {
        b.f().f();
        return b.g().P(a.E);
    }

    /**
     * Writes "twitterUrl" at a.E; twitterHashtag is left alone.
     */
    @Override
    public void realmSet$twitterUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.E, row.getIndex(), true);
            } else {
                row.c().C(a.E, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.E);
            } else {
                b.g().b(a.E, value);
            }
        }
    }

    /**
     * Reads "twitterHashtag" at a.F.
     */
    @Override
    public String realmGet$twitterHashtag() {
        b.f().f();
        return b.g().P(a.F);
    }

    /**
     * Writes "twitterHashtag" at a.F. The text is stored exactly as passed.
     */
    @Override
    public void realmSet$twitterHashtag(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.F, row.getIndex(), true);
            } else {
                row.c().C(a.F, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.F);
            } else {
                b.g().b(a.F, value);
            }
        }
    }

    /**
     * Reads "linkedUrl" at a.G.
     */
    @Override
    public String realmGet$linkedUrl() {
        b.f().f();
        return b.g().P(a.G);
    }

    /**
     * Writes "linkedUrl" at a.G.
     */
    @Override
    public void realmSet$linkedUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.G, row.getIndex(), true);
            } else {
                row.c().C(a.G, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.G);
            } else {
                b.g().b(a.G, value);
            }
        }
    }

    /**
     * Reads "instagramUrl" at a.H.
     */
    @Override
    public String realmGet$instagramUrl() {
        b.f().f();
        return b.g().P(a.H);
    }

    /**
     * Writes "instagramUrl" at a.H.
     */
    @Override
    public void realmSet$instagramUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.H, row.getIndex(), true);
            } else {
                row.c().C(a.H, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.H);
            } else {
                b.g().b(a.H, value);
            }
        }
    }

    /**
     * Reads "youtubeLink" at a.I, the thirtieth column.
     */
    @Override
    public String realmGet$youtubeLink() {
        b.f().f();
        return b.g().P(a.I);
    }

    /**
     * Writes "youtubeLink" at a.I. The STRING flag columns follow this one.
     */
    @Override
    public void realmSet$youtubeLink(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.I, row.getIndex(), true);
            } else {
                row.c().C(a.I, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.I);
            } else {
                b.g().b(a.I, value);
            }
        }
    }

    /**
     * Reads "isEventOnline" at a.J. The column is STRING, so this returns the stored text, not a
     * boolean, and callers decide what counts as true.
     */
    @Override
    public String realmGet$isEventOnline() {
        b.f().f();
        return b.g().P(a.J);
    }

    /**
     * Writes "isEventOnline" at a.J as text. Any String is accepted, so "1" and "true" are both
     * stored unchanged.
     */
    @Override
    public void realmSet$isEventOnline(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.J, row.getIndex(), true);
            } else {
                row.c().C(a.J, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.J);
            } else {
                b.g().b(a.J, value);
            }
        }
    }

    /**
     * Reads "isSinglePage" at a.K as text.
     */
    @Override
    public String realmGet$isSinglePage() {
        b.f().f();
        return b.g().P(a.K);
    }

    /**
     * Writes "isSinglePage" at a.K.
     */
    @Override
    public void realmSet$isSinglePage(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.K, row.getIndex(), true);
            } else {
                row.c().C(a.K, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.K);
            } else {
                b.g().b(a.K, value);
            }
        }
    }

    /**
     * Reads "isPublished" at a.L as the stored String.
     */
    @Override
    public String realmGet$isPublished() {
        b.f().f();
        return b.g().P(a.L);
    }

    /**
     * Writes "isPublished" at a.L.
     */
    @Override
    public void realmSet$isPublished(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.L, row.getIndex(), true);
            } else {
                row.c().C(a.L, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.L);
            } else {
                b.g().b(a.L, value);
            }
        }
    }

    /**
     * Reads "isTicketing" at a.M.
     */
    @Override
    public String realmGet$isTicketing() {
        b.f().f();
        return b.g().P(a.M);
    }

    /**
     * Writes "isTicketing" at a.M.
     */
    @Override
    public void realmSet$isTicketing(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.M, row.getIndex(), true);
            } else {
                row.c().C(a.M, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.M);
            } else {
                b.g().b(a.M, value);
            }
        }
    }

    /**
     * Reads "isOnboarding" at a.N.
     */
    @Override
    public String realmGet$isOnboarding() {
        b.f().f();
        return b.g().P(a.N);
    }

    /**
     * Writes "isOnboarding" at a.N.
     */
    @Override
    public void realmSet$isOnboarding(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.N, row.getIndex(), true);
            } else {
                row.c().C(a.N, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.N);
            } else {
                b.g().b(a.N, value);
            }
        }
    }

    /**
     * Reads "isCommunity" at a.O, where O is the a_2 field and not the O() setup method.
     */
    @Override
    public String realmGet$isCommunity() {
        b.f().f();
        return b.g().P(a.O);
    }

    /**
     * Writes "isCommunity" at a.O.
     */
    @Override
    public void realmSet$isCommunity(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.O, row.getIndex(), true);
            } else {
                row.c().C(a.O, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.O);
            } else {
                b.g().b(a.O, value);
            }
        }
    }

    /**
     * Reads "canEditForm" at a.P as text.
     */
    @Override
    public String realmGet$canEditForm() {
        b.f().f();
        return b.g().P(a.P);
    }

    /**
     * Writes "canEditForm" at a.P.
     */
    @Override
    public void realmSet$canEditForm(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.P, row.getIndex(), true);
            } else {
                row.c().C(a.P, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.P);
            } else {
                b.g().b(a.P, value);
            }
        }
    }

    /**
     * Reads "eventStatus" at a.Q. The status is free text, and this code has no list of allowed
     * values.
     */
    @Override
    public String realmGet$eventStatus() {
        b.f().f();
        return b.g().P(a.Q);
    }

    /**
     * Writes "eventStatus" at a.Q without checking the value against any list.
     */
    @Override
    public void realmSet$eventStatus(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.Q, row.getIndex(), true);
            } else {
                row.c().C(a.Q, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.Q);
            } else {
                b.g().b(a.Q, value);
            }
        }
    }

    /**
     * Reads "replicateStatus" at a.R.
     */
    @Override
    public String realmGet$replicateStatus() {
        b.f().f();
        return b.g().P(a.R);
    }

    /**
     * Writes "replicateStatus" at a.R.
     */
    @Override
    public void realmSet$replicateStatus(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.R, row.getIndex(), true);
            } else {
                row.c().C(a.R, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.R);
            } else {
                b.g().b(a.R, value);
            }
        }
    }

    /**
     * Reads "replicateEventId" at a.S as text. No other object is loaded from it.
     */
    @Override
    public String realmGet$replicateEventId() {
        b.f().f();
        return b.g().P(a.S);
    }

    /**
     * Writes "replicateEventId" at a.S.
     */
    @Override
    public void realmSet$replicateEventId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.S, row.getIndex(), true);
            } else {
                row.c().C(a.S, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.S);
            } else {
                b.g().b(a.S, value);
            }
        }
    }

    /**
     * Reads "isDeactive" at a.T.
     */
    @Override
    public String realmGet$isDeactive() {
        b.f().f();
        return b.g().P(a.T);
    }

    /**
     * Writes "isDeactive" at a.T.
     */
    @Override
    public void realmSet$isDeactive(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.T, row.getIndex(), true);
            } else {
                row.c().C(a.T, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.T);
            } else {
                b.g().b(a.T, value);
            }
        }
    }

    /**
     * Reads "isPoweredBy" at a.U.
     */
    @Override
    public String realmGet$isPoweredBy() {
        b.f().f();
        return b.g().P(a.U);
    }

    /**
     * Writes "isPoweredBy" at a.U.
     */
    @Override
    public void realmSet$isPoweredBy(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.U, row.getIndex(), true);
            } else {
                row.c().C(a.U, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.U);
            } else {
                b.g().b(a.U, value);
            }
        }
    }

    /**
     * Reads "appColor" at a.V and returns the stored text with no colour parsing.
     */
    @Override
    public String realmGet$appColor() {
        b.f().f();
        return b.g().P(a.V);
    }

    /**
     * Writes "appColor" at a.V. Here a.V is the a_2 field, not the static copy method V.
     */
    @Override
    public void realmSet$appColor(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.V, row.getIndex(), true);
            } else {
                row.c().C(a.V, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.V);
            } else {
                b.g().b(a.V, value);
            }
        }
    }

    /**
     * Reads "communityColorId" at a.W.
     */
    @Override
    public String realmGet$communityColorId() {
        b.f().f();
        return b.g().P(a.W);
    }

    /**
     * Writes "communityColorId" at a.W. appColor is a separate column and is left alone.
     */
    @Override
    public void realmSet$communityColorId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.W, row.getIndex(), true);
            } else {
                row.c().C(a.W, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.W);
            } else {
                b.g().b(a.W, value);
            }
        }
    }

    /**
     * Reads "appSidebarLevelCount" at a.X. The count comes back as a String because the column is
     * STRING.
     */
    @Override
    public String realmGet$appSidebarLevelCount() {
        b.f().f();
        return b.g().P(a.X);
    }

    /**
     * Writes "appSidebarLevelCount" at a.X; a count such as "3" is stored as text.
     */
    @Override
    public void realmSet$appSidebarLevelCount(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.X, row.getIndex(), true);
            } else {
                row.c().C(a.X, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.X);
            } else {
                b.g().b(a.X, value);
            }
        }
    }

    /**
     * Reads "communityMessage" at a.Y.
     */
    @Override
    public String realmGet$communityMessage() {
        b.f().f();
        return b.g().P(a.Y);
    }

    /**
     * Writes "communityMessage" at a.Y.
     */
    @Override
    public void realmSet$communityMessage(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.Y, row.getIndex(), true);
            } else {
                row.c().C(a.Y, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.Y);
            } else {
                b.g().b(a.Y, value);
            }
        }
    }

    /**
     * Reads "isOtp" at a.Z. Here a.Z is the column key, not the schema builder Z().
     */
    @Override
    public String realmGet$isOtp() {
        b.f().f();
        return b.g().P(a.Z);
    }

    /**
     * Writes "isOtp" at a.Z.
     */
    @Override
    public void realmSet$isOtp(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.Z, row.getIndex(), true);
            } else {
                row.c().C(a.Z, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.Z);
            } else {
                b.g().b(a.Z, value);
            }
        }
    }

    /**
     * Reads "isSystem" at a.a0, the a_2 field, not the static a0() schema getter.
     */
    @Override
    public String realmGet$isSystem() {
        b.f().f();
        return b.g().P(a.a0);
    }

    /**
     * Writes "isSystem" at a.a0.
     */
    @Override
    public void realmSet$isSystem(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.a0, row.getIndex(), true);
            } else {
                row.c().C(a.a0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.a0);
            } else {
                b.g().b(a.a0, value);
            }
        }
    }

    /**
     * Reads "isCustomField" at a.b0.
     */
    @Override
    public String realmGet$isCustomField() {
        b.f().f();
        return b.g().P(a.b0);
    }

    /**
     * Writes "isCustomField" at a.b0. customField at a.c0 is neither set nor cleared with it.
     */
    @Override
    public void realmSet$isCustomField(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.b0, row.getIndex(), true);
            } else {
                row.c().C(a.b0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.b0);
            } else {
                b.g().b(a.b0, value);
            }
        }
    }

    /**
     * Reads "customField" at a.c0 as one String. Any structure inside it is not parsed here.
     */
    @Override
    public String realmGet$customField() {
        b.f().f();
        return b.g().P(a.c0);
    }

    /**
     * Writes "customField" at a.c0 as a single String value.
     */
    @Override
    public void realmSet$customField(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.c0, row.getIndex(), true);
            } else {
                row.c().C(a.c0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.c0);
            } else {
                b.g().b(a.c0, value);
            }
        }
    }

    /**
     * Reads "adminPollToken" at a.d0 and returns it as stored. toString also prints it in full.
     */
    @Override
    public String realmGet$adminPollToken() {
        b.f().f();
        return b.g().P(a.d0);
    }

    /**
     * Writes "adminPollToken" at a.d0.
     */
    @Override
    public void realmSet$adminPollToken(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.d0, row.getIndex(), true);
            } else {
                row.c().C(a.d0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.d0);
            } else {
                b.g().b(a.d0, value);
            }
        }
    }

    /**
     * Reads "presentationPollToken" at a.e0. Note that a.e0 and a.e are different keys.
     */
    @Override
    public String realmGet$presentationPollToken() {
        b.f().f();
        return b.g().P(a.e0);
    }

    /**
     * Writes "presentationPollToken" at a.e0.
     */
    @Override
    public void realmSet$presentationPollToken(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.e0, row.getIndex(), true);
            } else {
                row.c().C(a.e0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.e0);
            } else {
                b.g().b(a.e0, value);
            }
        }
    }

    /**
     * Reads "adminAgendaToken" at a.f0, a different key from a.f, which is email.
     */
    @Override
    public String realmGet$adminAgendaToken() {
        b.f().f();
        return b.g().P(a.f0);
    }

    /**
     * Writes "adminAgendaToken" at a.f0.
     */
    @Override
    public void realmSet$adminAgendaToken(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.f0, row.getIndex(), true);
            } else {
                row.c().C(a.f0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.f0);
            } else {
                b.g().b(a.f0, value);
            }
        }
    }

    /**
     * Reads "presentationAgendaToken" at a.g0, not to be mixed up with a.g, which is phone.
     */
    @Override
    public String realmGet$presentationAgendaToken() {
        b.f().f();
        return b.g().P(a.g0);
    }

    /**
     * Writes "presentationAgendaToken" at a.g0.
     */
    @Override
    public void realmSet$presentationAgendaToken(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.g0, row.getIndex(), true);
            } else {
                row.c().C(a.g0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.g0);
            } else {
                b.g().b(a.g0, value);
            }
        }
    }

    /**
     * Reads "isAgendaAdminAccess" at a.h0 as text.
     */
    @Override
    public String realmGet$isAgendaAdminAccess() {
        b.f().f();
        return b.g().P(a.h0);
    }

    /**
     * Writes "isAgendaAdminAccess" at a.h0.
     */
    @Override
    public void realmSet$isAgendaAdminAccess(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.h0, row.getIndex(), true);
            } else {
                row.c().C(a.h0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.h0);
            } else {
                b.g().b(a.h0, value);
            }
        }
    }

    /**
     * Reads "isAgendaPresentationAccess" at a.i0.
     */
    @Override
    public String realmGet$isAgendaPresentationAccess() {
        b.f().f();
        return b.g().P(a.i0);
    }

    /**
     * Writes "isAgendaPresentationAccess" at a.i0.
     */
    @Override
    public void realmSet$isAgendaPresentationAccess(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.i0, row.getIndex(), true);
            } else {
                row.c().C(a.i0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.i0);
            } else {
                b.g().b(a.i0, value);
            }
        }
    }

    /**
     * Reads "isPollAdminAccess" at a.j0.
     */
    @Override
    public String realmGet$isPollAdminAccess() {
        b.f().f();
        return b.g().P(a.j0);
    }

    /**
     * Writes "isPollAdminAccess" at a.j0.
     */
    @Override
    public void realmSet$isPollAdminAccess(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.j0, row.getIndex(), true);
            } else {
                row.c().C(a.j0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.j0);
            } else {
                b.g().b(a.j0, value);
            }
        }
    }

    /**
     * Reads "isPollPresentationAccess" at a.k0.
     */
    @Override
    public String realmGet$isPollPresentationAccess() {
        b.f().f();
        return b.g().P(a.k0);
    }

    /**
     * Writes "isPollPresentationAccess" at a.k0.
     */
    @Override
    public void realmSet$isPollPresentationAccess(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.k0, row.getIndex(), true);
            } else {
                row.c().C(a.k0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.k0);
            } else {
                b.g().b(a.k0, value);
            }
        }
    }

    /**
     * Reads "isTermsApp" at a.l0. Each of the three isTerms columns has its own getter.
     */
    @Override
    public String realmGet$isTermsApp() {
        b.f().f();
        return b.g().P(a.l0);
    }

    /**
     * Writes "isTermsApp" at a.l0. isTermsWebapp and isTermsWebsite are not changed with it.
     */
    @Override
    public void realmSet$isTermsApp(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.l0, row.getIndex(), true);
            } else {
                row.c().C(a.l0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.l0);
            } else {
                b.g().b(a.l0, value);
            }
        }
    }

    /**
     * Reads "isTermsWebapp" at a.m0.
     */
    @Override
    public String realmGet$isTermsWebapp() {
        b.f().f();
        return b.g().P(a.m0);
    }

    /**
     * Writes "isTermsWebapp" at a.m0.
     */
    @Override
    public void realmSet$isTermsWebapp(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.m0, row.getIndex(), true);
            } else {
                row.c().C(a.m0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.m0);
            } else {
                b.g().b(a.m0, value);
            }
        }
    }

    /**
     * Reads "isTermsWebsite" at a.n0.
     */
    @Override
    public String realmGet$isTermsWebsite() {
        b.f().f();
        return b.g().P(a.n0);
    }

    /**
     * Writes "isTermsWebsite" at a.n0.
     */
    @Override
    public void realmSet$isTermsWebsite(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.n0, row.getIndex(), true);
            } else {
                row.c().C(a.n0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.n0);
            } else {
                b.g().b(a.n0, value);
            }
        }
    }

    /**
     * Reads "isPolicyApp" at a.o0.
     */
    @Override
    public String realmGet$isPolicyApp() {
        b.f().f();
        return b.g().P(a.o0);
    }

    /**
     * Writes "isPolicyApp" at a.o0. The other two isPolicy columns stay as they were.
     */
    @Override
    public void realmSet$isPolicyApp(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.o0, row.getIndex(), true);
            } else {
                row.c().C(a.o0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.o0);
            } else {
                b.g().b(a.o0, value);
            }
        }
    }

    /**
     * Reads "isPolicyWebapp" at a.p0.
     */
    @Override
    public String realmGet$isPolicyWebapp() {
        b.f().f();
        return b.g().P(a.p0);
    }

    /**
     * Writes "isPolicyWebapp" at a.p0.
     */
    @Override
    public void realmSet$isPolicyWebapp(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.p0, row.getIndex(), true);
            } else {
                row.c().C(a.p0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.p0);
            } else {
                b.g().b(a.p0, value);
            }
        }
    }

    /**
     * Reads "isPolicyWebsite" at a.q0.
     */
    @Override
    public String realmGet$isPolicyWebsite() {
        b.f().f();
        return b.g().P(a.q0);
    }

    /**
     * Writes "isPolicyWebsite" at a.q0.
     */
    @Override
    public void realmSet$isPolicyWebsite(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.q0, row.getIndex(), true);
            } else {
                row.c().C(a.q0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.q0);
            } else {
                b.g().b(a.q0, value);
            }
        }
    }

    /**
     * Reads "isCookieWebapp" at a.r0.
     */
    @Override
    public String realmGet$isCookieWebapp() {
        b.f().f();
        return b.g().P(a.r0);
    }

    /**
     * Writes "isCookieWebapp" at a.r0.
     */
    @Override
    public void realmSet$isCookieWebapp(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.r0, row.getIndex(), true);
            } else {
                row.c().C(a.r0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.r0);
            } else {
                b.g().b(a.r0, value);
            }
        }
    }

    /**
     * Reads "isCookieWebsite" at a.s0.
     */
    @Override
    public String realmGet$isCookieWebsite() {
        b.f().f();
        return b.g().P(a.s0);
    }

    /**
     * Writes "isCookieWebsite" at a.s0.
     */
    @Override
    public void realmSet$isCookieWebsite(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.s0, row.getIndex(), true);
            } else {
                row.c().C(a.s0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.s0);
            } else {
                b.g().b(a.s0, value);
            }
        }
    }

    /**
     * Reads "commonPhoneCode" at a.t0 as text, separate from the phone column at a.g.
     */
    @Override
    public String realmGet$commonPhoneCode() {
        b.f().f();
        return b.g().P(a.t0);
    }

    /**
     * Writes "commonPhoneCode" at a.t0. A code such as "+44" keeps its leading plus sign because
     * the column is STRING.
     */
    @Override
    public void realmSet$commonPhoneCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.t0, row.getIndex(), true);
            } else {
                row.c().C(a.t0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.t0);
            } else {
                b.g().b(a.t0, value);
            }
        }
    }

    /**
     * Reads "commonPhoneCodeCountry" at a.u0.
     */
    @Override
    public String realmGet$commonPhoneCodeCountry() {
        b.f().f();
        return b.g().P(a.u0);
    }

    /**
     * Writes "commonPhoneCodeCountry" at a.u0; commonPhoneCode is not touched.
     */
    @Override
    public void realmSet$commonPhoneCodeCountry(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.u0, row.getIndex(), true);
            } else {
                row.c().C(a.u0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.u0);
            } else {
                b.g().b(a.u0, value);
            }
        }
    }

    /**
     * Reads "welcomeVideo" at a.v0, the last column.
     */
    @Override
    public String realmGet$welcomeVideo() {
        b.f().f();
        return b.g().P(a.v0);
    }

    /**
     * Writes "welcomeVideo" at a.v0. This is the last setter, and like the others it returns
     * without effect when b.i() is true and b.d() is false.
     */
    @Override
    public void realmSet$welcomeVideo(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            Row row = b.g();
            if (value == null) {
                row.c().B(a.v0, row.getIndex(), true);
            } else {
                row.c().C(a.v0, row.getIndex(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().r(a.v0);
            } else {
                b.g().b(a.v0, value);
            }
        }
    }

    /**
     * Two proxies are equal only if they are the same class, and their Realms share the same C()
     * value, and they have the same table name and row index. Field values are not compared, so
     * two rows with identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut also returns true for a proxy compared with itself before any
        // state is read.
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof keeps an unmanaged EventSetting from
        // ever equalling a proxy.
        if (o == null || com_torritra_models_statecall_EventSettingRealmProxy.class != o.getClass()) {
            return false;
        }
        com_torritra_models_statecall_EventSettingRealmProxy other = (com_torritra_models_statecall_EventSettingRealmProxy) o;
        // These are the C() values of each proxy's BaseRealm. The test below treats two null
        // values as a match.
        String path = b.f().C();
        String otherPath = other.b.f().C();
        // Example: "x" against "x" continues to the next test, while "x" against null returns
        // false.
        if (path != null ? !path.equals(otherPath) : otherPath != null)  {
            return false;
        }
        // Table names come from the Table that each Row's c() returns.
        String tableName = b.g().c().n();
        String otherTableName = other.b.g().c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Last test: equal row indexes in the same Realm and table mean the same row.
        if (b.g().getIndex() != other.b.g().getIndex()) {
            return false;
        }
        return true;
    }

    /**
     * Built from the same three parts as equals, so equal proxies hash the same. With realmName
     * and tableName both null and index 5, the result is 17*31 = 527, then 527*31 = 16337, then
     * 16337 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().C();
        String tableName = b.g().c().n();
        long index = b.g().getIndex();
        // 17 is the starting value before the three parts are folded in.
        int result = 17;
        // Example: a realmName hashing to 1 gives 17*31 + 1 = 528 at this step.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // A null table name adds 0, so only the multiply by 31 takes effect.
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the index into the low 32 bits before the cast to int. For
        // index 2^32 + 3 that gives 3 ^ 1 = 2, so the high bits still affect the hash.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for a proxy that fails RealmObject.isValid, without touching any
     * column. Otherwise every field is listed as {name:value}, with a null shown as the text
     * "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is fixed text, not taken from the class name.
        StringBuilder stringBuilder = new StringBuilder("EventSetting = proxy[");
        stringBuilder.append("{email:");
        // Each getter runs twice here, once for the null test and once for the value, so every
        // field is read from the row twice.
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        // A comma follows every entry except the last one, welcomeVideo.
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezoneName:");
        stringBuilder.append(realmGet$timezoneName() != null ? realmGet$timezoneName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minutes:");
        stringBuilder.append(realmGet$minutes() != null ? realmGet$minutes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address1:");
        stringBuilder.append(realmGet$address1() != null ? realmGet$address1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address2:");
        stringBuilder.append(realmGet$address2() != null ? realmGet$address2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        // lat and lng are appended as Double, so they print in Java's usual decimal form.
        stringBuilder.append(realmGet$lat() != null ? realmGet$lat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng() != null ? realmGet$lng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // id is printed like any other text field.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiserId:");
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId() != null ? realmGet$locationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezoneId:");
        stringBuilder.append(realmGet$timezoneId() != null ? realmGet$timezoneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventKey:");
        stringBuilder.append(realmGet$eventKey() != null ? realmGet$eventKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTimeMilli:");
        stringBuilder.append(realmGet$startTimeMilli() != null ? realmGet$startTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTimeMilli:");
        stringBuilder.append(realmGet$endTimeMilli() != null ? realmGet$endTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fbUrl:");
        stringBuilder.append(realmGet$fbUrl() != null ? realmGet$fbUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fbHandle:");
        stringBuilder.append(realmGet$fbHandle() != null ? realmGet$fbHandle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterUrl:");
        stringBuilder.append(realmGet$twitterUrl() != null ? realmGet$twitterUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterHashtag:");
        stringBuilder.append(realmGet$twitterHashtag() != null ? realmGet$twitterHashtag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedUrl:");
        stringBuilder.append(realmGet$linkedUrl() != null ? realmGet$linkedUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instagramUrl:");
        stringBuilder.append(realmGet$instagramUrl() != null ? realmGet$instagramUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youtubeLink:");
        stringBuilder.append(realmGet$youtubeLink() != null ? realmGet$youtubeLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEventOnline:");
        stringBuilder.append(realmGet$isEventOnline() != null ? realmGet$isEventOnline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSinglePage:");
        stringBuilder.append(realmGet$isSinglePage() != null ? realmGet$isSinglePage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublished:");
        stringBuilder.append(realmGet$isPublished() != null ? realmGet$isPublished() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTicketing:");
        stringBuilder.append(realmGet$isTicketing() != null ? realmGet$isTicketing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOnboarding:");
        stringBuilder.append(realmGet$isOnboarding() != null ? realmGet$isOnboarding() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCommunity:");
        stringBuilder.append(realmGet$isCommunity() != null ? realmGet$isCommunity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canEditForm:");
        stringBuilder.append(realmGet$canEditForm() != null ? realmGet$canEditForm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventStatus:");
        stringBuilder.append(realmGet$eventStatus() != null ? realmGet$eventStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replicateStatus:");
        stringBuilder.append(realmGet$replicateStatus() != null ? realmGet$replicateStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replicateEventId:");
        stringBuilder.append(realmGet$replicateEventId() != null ? realmGet$replicateEventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeactive:");
        stringBuilder.append(realmGet$isDeactive() != null ? realmGet$isDeactive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPoweredBy:");
        stringBuilder.append(realmGet$isPoweredBy() != null ? realmGet$isPoweredBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appColor:");
        stringBuilder.append(realmGet$appColor() != null ? realmGet$appColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityColorId:");
        stringBuilder.append(realmGet$communityColorId() != null ? realmGet$communityColorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appSidebarLevelCount:");
        stringBuilder.append(realmGet$appSidebarLevelCount() != null ? realmGet$appSidebarLevelCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityMessage:");
        stringBuilder.append(realmGet$communityMessage() != null ? realmGet$communityMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOtp:");
        stringBuilder.append(realmGet$isOtp() != null ? realmGet$isOtp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSystem:");
        stringBuilder.append(realmGet$isSystem() != null ? realmGet$isSystem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomField:");
        stringBuilder.append(realmGet$isCustomField() != null ? realmGet$isCustomField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customField:");
        stringBuilder.append(realmGet$customField() != null ? realmGet$customField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminPollToken:");
        // Token columns are printed in full, like the rest.
        stringBuilder.append(realmGet$adminPollToken() != null ? realmGet$adminPollToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentationPollToken:");
        stringBuilder.append(realmGet$presentationPollToken() != null ? realmGet$presentationPollToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminAgendaToken:");
        stringBuilder.append(realmGet$adminAgendaToken() != null ? realmGet$adminAgendaToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentationAgendaToken:");
        stringBuilder.append(realmGet$presentationAgendaToken() != null ? realmGet$presentationAgendaToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAgendaAdminAccess:");
        stringBuilder.append(realmGet$isAgendaAdminAccess() != null ? realmGet$isAgendaAdminAccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAgendaPresentationAccess:");
        stringBuilder.append(realmGet$isAgendaPresentationAccess() != null ? realmGet$isAgendaPresentationAccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPollAdminAccess:");
        stringBuilder.append(realmGet$isPollAdminAccess() != null ? realmGet$isPollAdminAccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPollPresentationAccess:");
        stringBuilder.append(realmGet$isPollPresentationAccess() != null ? realmGet$isPollPresentationAccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTermsApp:");
        stringBuilder.append(realmGet$isTermsApp() != null ? realmGet$isTermsApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTermsWebapp:");
        stringBuilder.append(realmGet$isTermsWebapp() != null ? realmGet$isTermsWebapp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTermsWebsite:");
        stringBuilder.append(realmGet$isTermsWebsite() != null ? realmGet$isTermsWebsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPolicyApp:");
        stringBuilder.append(realmGet$isPolicyApp() != null ? realmGet$isPolicyApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPolicyWebapp:");
        stringBuilder.append(realmGet$isPolicyWebapp() != null ? realmGet$isPolicyWebapp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPolicyWebsite:");
        stringBuilder.append(realmGet$isPolicyWebsite() != null ? realmGet$isPolicyWebsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCookieWebapp:");
        stringBuilder.append(realmGet$isCookieWebapp() != null ? realmGet$isCookieWebapp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCookieWebsite:");
        stringBuilder.append(realmGet$isCookieWebsite() != null ? realmGet$isCookieWebsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commonPhoneCode:");
        stringBuilder.append(realmGet$commonPhoneCode() != null ? realmGet$commonPhoneCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commonPhoneCodeCountry:");
        stringBuilder.append(realmGet$commonPhoneCodeCountry() != null ? realmGet$commonPhoneCodeCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{welcomeVideo:");
        stringBuilder.append(realmGet$welcomeVideo() != null ? realmGet$welcomeVideo() : "null");
        stringBuilder.append("}");
        // Closes the list. For a row with every field null the whole string reads EventSetting =
        // proxy[{email:null},{phone:null},...,{welcomeVideo:null}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
