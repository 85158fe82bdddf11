/*
 * Maps BusinessCardList objects onto rows of a Realm table with ten columns, and offers several
 * paths for moving data in and out. Z builds the schema once, a_2 looks the column keys up by
 * field name, and each accessor reads or writes the row held in b through those keys. W and V copy
 * an object graph into the Realm and return proxies. b0 and c0 write rows directly through native
 * table calls and return row indexes, and Y copies rows back out to plain objects. Each path
 * threads one cache map through every call so that each source object is handled once, and links
 * to Target and User are passed to the matching c5 and i5 methods.
 */
package io.realm;

import com.torritra.models.statecall.offline.BusinessCardList;
import com.torritra.models.statecall.offline.Target;
import com.torritra.models.statecall.offline.User;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

/**
 * Proxy for BusinessCardList. Every accessor reads and writes the row held in b, using the column
 * keys in a, so neither can be null once the object is in use.
 */
public class com_torritra_models_statecall_offline_BusinessCardListRealmProxy extends BusinessCardList
		implements RealmObjectProxy,
		com_torritra_models_statecall_offline_BusinessCardListRealmProxyInterface {

	/**
	 * Column keys for the ten BusinessCardList fields. A field added to the schema needs a field
	 * here, a lookup in the constructor and a line in c().
	 */
	static final class a_2 extends ColumnInfo {
		/**
		 * e is the only field not filled by a per-field lookup. The constructor sets it from
		 * objectSchemaInfo.c(), and V and e0 pass it to each OsObjectBuilder they create.
		 */
		long e;
		/**
		 * f holds the id column key, the column that W, b0 and c0 search when they look for a row
		 * with the same primary key.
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

		a_2(OsSchemaInfo schemaInfo) {
			// The 10 must equal the number of columns looked up below and the field count given to
			// the builder in Z().
			super(10);
			// The lookup name must be the same BusinessCardList string that Z gives its builder,
			// or the ten keys are read from a different schema.
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BusinessCardList");
			// The keys fill f to o in schema order: f id, g status, h isActive, i target, j
			// eventId, k organiserId, l localCreatedAt, m createdAt, n v and o userList. Every
			// accessor and copier below depends on that pairing.
			this.f = b("id", "id", objectSchemaInfo);
			this.g = b("status", "status", objectSchemaInfo);
			this.h = b("isActive", "isActive", objectSchemaInfo);
			this.i = b("target", "target", objectSchemaInfo);
			this.j = b("eventId", "eventId", objectSchemaInfo);
			this.k = b("organiserId", "organiserId", objectSchemaInfo);
			this.l = b("localCreatedAt", "localCreatedAt", objectSchemaInfo);
			this.m = b("createdAt", "createdAt", objectSchemaInfo);
			this.n = b("v", "v", objectSchemaInfo);
			this.o = b("userList", "userList", objectSchemaInfo);
			this.e = objectSchemaInfo.c();
		}

		/**
		 * c copies all eleven values, e included. A field left out here would keep whatever key
		 * dst already held for it.
		 */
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
			dst.e = src.e;
		}
	}

	/**
	 * Built once per class load and shared by every instance through a0().
	 */
	private static final OsObjectSchemaInfo c = Z();
	/**
	 * a and b are assigned only in O, and every accessor then uses them. Both stay null on an
	 * instance whose O has not run.
	 */
	private a_2 a;
	private ProxyState<BusinessCardList> b;

	/**
	 * The body dereferences b, so O must already have filled it when this runs. d0 and W fill the
	 * shared context before calling new for that reason.
	 */
	com_torritra_models_statecall_offline_BusinessCardListRealmProxy() {
		b.p();
	}

	/**
	 * W, V, b0 and c0 reach another proxy's Realm and row through this method, so it must return
	 * the same state that the accessors use.
	 */
	@Override
	public ProxyState<?> B() {
		return b;
	}

	/**
	 * Every getter runs b.f().f() before reading, then reads the row from b.g() using the column
	 * key from a. String columns are read with P.
	 */
	@Override
	public String realmGet$id() {
		b.f().f();
		return b.g().P(a.f);
	}

	@Override
	public void realmSet$id(String value) {
		// When b.i() holds, any value passed for id is dropped without error. Otherwise the id
		// cannot be set at all, as the exception below says.
		if (b.i()) {
			// default value of the primary key is always ignored.
			return;
		}

		b.f().f();
		throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
	}

	@Override
	public String realmGet$status() {
		b.f().f();
		return b.g().P(a.g);
	}

	@Override
	public void realmSet$status(String value) {
		if (b.i()) {
			// While b.i() holds and b.d() is false, the new value is dropped silently. The other
			// setters follow the same rule.
			if (!b.d()) {
				return;
			}
			// In this branch, writes go through the row's table from row.c(), passing the row's
			// index. In the else branch they go to the row object itself.
			final Row row = b.g();
			// Null is stored as an explicit null on the row, not skipped, so an earlier value is
			// cleared.
			if (value == null) {
				row.c().B(a.g, row.getIndex(), true);
				return;
			}
			row.c().C(a.g, row.getIndex(), value, true);
		} else {
			// Here null is written with r and a value with b, both on the row returned by b.g().
			b.f().f();
			if (value == null) {
				b.g().r(a.g);
				return;
			}
			b.g().b(a.g, value);
		}
	}

	@Override
	public String realmGet$isActive() {
		b.f().f();
		return b.g().P(a.h);
	}

	/**
	 * This setter applies the same rules as realmSet$status to column h. The setters for eventId,
	 * organiserId, localCreatedAt and createdAt repeat them for columns j, k, l and m.
	 */
	@Override
	public void realmSet$isActive(String value) {
		if (b.i()) {
			if (!b.d()) {
				return;
			}
			final Row row = b.g();
			if (value == null) {
				row.c().B(a.h, row.getIndex(), true);
				return;
			}
			row.c().C(a.h, row.getIndex(), value, true);
		} else {
			b.f().f();
			if (value == null) {
				b.g().r(a.h);
				return;
			}
			b.g().b(a.h, value);
		}
	}

	@Override
	public Target realmGet$target() {
		b.f().f();
		// An empty link reads as null instead of a proxy for a missing row.
		if (b.g().M(a.i)) {
			return null;
		}
		// The index read by u from column i becomes a Target through y with Target.class. The
		// false flag and the empty list are passed unchanged on every call.
		return b.f().y(Target.class, b.g().u(a.i), false, Collections.<String>emptyList());
	}

	@Override
	public void realmSet$target(Target value) {
		if (b.i()) {
			if (!b.d()) {
				return;
			}
			// A link field whose name is in b.e() is left as it is.
			if (b.e().contains("target")) {
				return;
			}
			// An unmanaged Target is passed through R on this Realm first, because only a managed
			// object has a row index to link to.
			if (value != null && !RealmObject.isManaged(value)) {
				value = ((Realm) b.f()).R(value);
			}

			final Row row = b.g();
			if (value == null) {
				row.L(a.i);
			} else {
				// b.c checks the value before its row index is stored in the link.
				b.c(value);
				// The stored link is the index of value's own row, read through its B() state.
				row.c().z(a.i, row.getIndex(), ((RealmObjectProxy) value).B().g().getIndex(), true);
			}
		} else {
			b.f().f();
			if (value == null) {
				b.g().L(a.i);
			} else {
				b.c(value);
				b.g().d(a.i, ((RealmObjectProxy) value).B().g().getIndex());
			}
		}
	}

	@Override
	public String realmGet$eventId() {
		b.f().f();
		return b.g().P(a.j);
	}

	@Override
	public void realmSet$eventId(String value) {
		if (b.i()) {
			if (!b.d()) {
				return;
			}
			final Row row = b.g();
			if (value == null) {
				row.c().B(a.j, row.getIndex(), true);
				return;
			}
			row.c().C(a.j, row.getIndex(), value, true);
		} else {
			b.f().f();
			if (value == null) {
				b.g().r(a.j);
				return;
			}
			b.g().b(a.j, value);
		}
	}

	@Override
	public String realmGet$organiserId() {
		b.f().f();
		return b.g().P(a.k);
	}

	@Override
	public void realmSet$organiserId(String value) {
		if (b.i()) {
			if (!b.d()) {
				return;
			}
			final Row row = b.g();
			if (value == null) {
				row.c().B(a.k, row.getIndex(), true);
				return;
			}
			row.c().C(a.k, row.getIndex(), value, true);
		} else {
			b.f().f();
			if (value == null) {
				b.g().r(a.k);
				return;
			}
			b.g().b(a.k, value);
		}
	}

	@Override
	public String realmGet$localCreatedAt() {
		b.f().f();
		return b.g().P(a.l);
	}

	/**
	 * localCreatedAt and createdAt are separate String columns, l and m. Neither setter touches
	 * the other column.
	 */
	@Override
	public void realmSet$localCreatedAt(String value) {
		if (b.i()) {
			if (!b.d()) {
				return;
			}
			final Row row = b.g();
			if (value == null) {
				row.c().B(a.l, row.getIndex(), true);
				return;
			}
			row.c().C(a.l, row.getIndex(), value, true);
		} else {
			b.f().f();
			if (value == null) {
				b.g().r(a.l);
				return;
			}
			b.g().b(a.l, value);
		}
	}

	@Override
	public String realmGet$createdAt() {
		b.f().f();
		return b.g().P(a.m);
	}

	@Override
	public void realmSet$createdAt(String value) {
		if (b.i()) {
			if (!b.d()) {
				return;
			}
			final Row row = b.g();
			if (value == null) {
				row.c().B(a.m, row.getIndex(), true);
				return;
			}
			row.c().C(a.m, row.getIndex(), value, true);
		} else {
			b.f().f();
			if (value == null) {
				b.g().r(a.m);
				return;
			}
			b.g().b(a.m, value);
		}
	}

	@Override
	public Integer realmGet$v() {
		b.f().f();
		// The null check must come before the cast. The column is nullable, and unboxing a missing
		// value would fail.
		if (b.g().l(a.n)) {
			return null;
		}
		// The stored long is narrowed to int, so only values that fit in an int come back
		// unchanged.
		return (int) b.g().G(a.n);
	}

	/**
	 * The Integer is unboxed with intValue only after the null check, so null never reaches the
	 * unboxing. A stored 7 comes back from realmGet$v as 7.
	 */
	@Override
	public void realmSet$v(Integer value) {
		if (b.i()) {
			if (!b.d()) {
				return;
			}
			final Row row = b.g();
			if (value == null) {
				row.c().B(a.n, row.getIndex(), true);
				return;
			}
			row.c().A(a.n, row.getIndex(), value.intValue(), true);
		} else {
			b.f().f();
			if (value == null) {
				b.g().r(a.n);
				return;
			}
			b.g().h(a.n, value.intValue());
		}
	}

	/**
	 * Reads the same way as realmGet$target, but on column o and with User.class.
	 */
	@Override
	public User realmGet$userList() {
		b.f().f();
		if (b.g().M(a.o)) {
			return null;
		}
		return b.f().y(User.class, b.g().u(a.o), false, Collections.<String>emptyList());
	}

	@Override
	public void realmSet$userList(User value) {
		if (b.i()) {
			if (!b.d()) {
				return;
			}
			// Same rules as realmSet$target: fields listed in b.e() are skipped, and an unmanaged
			// User is passed through R before linking.
			if (b.e().contains("userList")) {
				return;
			}
			if (value != null && !RealmObject.isManaged(value)) {
				value = ((Realm) b.f()).R(value);
			}

			final Row row = b.g();
			if (value == null) {
				row.L(a.o);
			} else {
				b.c(value);
				row.c().z(a.o, row.getIndex(), ((RealmObjectProxy) value).B().g().getIndex(), true);
			}
		} else {
			// As in realmSet$target, this branch links value with d and takes no R step.
			b.f().f();
			if (value == null) {
				b.g().L(a.o);
			} else {
				b.c(value);
				b.g().d(a.o, ((RealmObjectProxy) value).B().g().getIndex());
			}
		}
	}

	@SuppressWarnings("all")
	private static  OsObjectSchemaInfo Z() {
		// The field count of 10 must match the fields declared below and the super(10) call in
		// a_2.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BusinessCardList", 10, 0);
		// id is the field realmSet$id refuses to change and the key that W, b0 and c0 use to find
		// existing rows.
		builder.c("id", RealmFieldType.STRING, true, true, false);
		// Only id passes true for the second and third arguments. Every other String field, and
		// the Integer v, pass false for all three.
		builder.c("status", RealmFieldType.STRING, false, false, false);
		builder.c("isActive", RealmFieldType.STRING, false, false, false);
		// The two link fields name their target schemas, Target and User, by string, and they are
		// added with b instead of c.
		builder.b("target", RealmFieldType.OBJECT, "Target");
		builder.c("eventId", RealmFieldType.STRING, false, false, false);
		builder.c("organiserId", RealmFieldType.STRING, false, false, false);
		builder.c("localCreatedAt", RealmFieldType.STRING, false, false, false);
		builder.c("createdAt", RealmFieldType.STRING, false, false, false);
		// v is stored as INTEGER. b0 and c0 widen it with longValue, and realmGet$v narrows it
		// back to int.
		builder.c("v", RealmFieldType.INTEGER, false, false, false);
		builder.b("userList", RealmFieldType.OBJECT, "User");
		return builder.e();
	}

	/**
	 * Every caller receives the same instance built at class load.
	 */
	public static OsObjectSchemaInfo a0() {
		return c;
	}

	/**
	 * Each call looks the ten keys up again from schemaInfo, and no a_2 is kept here.
	 */
	public static a_2 X(OsSchemaInfo schemaInfo) {
		return new a_2(schemaInfo);
	}

	/**
	 * Returns a managed BusinessCardList for object. With update set, a row that already has the
	 * same id is overwritten through e0. Otherwise V inserts a new row.
	 */
	public static BusinessCardList W(Realm realm, a_2 columnInfo, BusinessCardList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// Objects already managed by this Realm are returned as they are.
		if (object instanceof RealmObjectProxy) {
			RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
			if (cachedRealmObject.B().f() != null) {
				BaseRealm otherRealm = cachedRealmObject.B().f();
				// Objects from a Realm whose a differs cannot be copied. The message ties this to
				// objects from other threads.
				if (otherRealm.a != realm.a) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				// A proxy whose Realm has this Realm's C() value is returned uncopied. One with a
				// different value goes on to be copied as a new or updated row.
				if (otherRealm.C().equals(realm.C())) {
					return object;
				}
			}
		}
		// ctx1 is used only when a matching row is found, to construct a proxy bound to it.
		BaseRealm.RealmObjectContext ctx1 = BaseRealm.h.get();
		// The cache maps source objects to their copies. A repeat or a reference cycle reuses one
		// copy instead of making a second row.
		RealmObjectProxy cachedProxy = cache.get(object);
		if (cachedProxy != null) {
			return (BusinessCardList) cachedProxy;
		}
		BusinessCardList cachedObject = null;
		// updateExisting starts equal to update and drops to false when no row holds the id. For
		// example, with update true and an id that no row holds, the lookup gives -1 and V inserts
		// a new row.
		boolean updateExisting = update;
		if (update) {
			Table table = realm.e0(BusinessCardList.class);
			final long pkColumnIndex = columnInfo.f;
			long rowIndex;
			Object primaryKeyValue = object.realmGet$id();
			// A null id is looked up as a null key, so at most one such row is found.
			if (primaryKeyValue == null) {
				// d searches the id column for null and e searches it for the given string. The
				// code below treats -1 from either as no match.
				rowIndex = table.d(pkColumnIndex);
			} else {
				rowIndex = table.e(pkColumnIndex, (String) primaryKeyValue);
			}

			if (rowIndex == -1L) {
				updateExisting = false;
			} else {
				try {
					// The context is filled just long enough to build the proxy for the found row.
					// The finally block clears it even if construction throws.
					ctx1.g(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
					// The proxy is created while ctx1 holds the found row, so O binds the new
					// proxy to that row.
					cachedObject = new com_torritra_models_statecall_offline_BusinessCardListRealmProxy();
					// The proxy is cached before e0 runs, so a link back to this object found
					// while copying links resolves to this row.
					cache.put(object, (RealmObjectProxy) cachedObject);
				} finally {
					ctx1.a();
				}
			}
		}

		// V still receives the original update flag, so even when this row is new, the links it
		// copies can update rows they match.
		return (updateExisting) ? e0(realm, columnInfo, cachedObject, object, cache, flags) : V(realm, columnInfo, object, update, cache, flags);
	}

	/**
	 * Inserts a new row from newObject's plain fields, then sets the two links through the
	 * setters. A link still goes through the cache, and is copied with W only if it is not there.
	 */
	public static BusinessCardList V(Realm realm, a_2 columnInfo, BusinessCardList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// The cache is checked again here because V is public and can be reached without going
		// through W's check.
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (BusinessCardList) cachedRealmObject;
		}

		Table table = realm.e0(BusinessCardList.class);
		// The builder targets this table and carries e and the caller's flags.
		OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
		// Only the eight plain columns go into the builder. The two links are set after the row
		// exists, through the new proxy's setters.
		builder.B(columnInfo.f, newObject.realmGet$id());
		builder.B(columnInfo.g, newObject.realmGet$status());
		builder.B(columnInfo.h, newObject.realmGet$isActive());
		builder.B(columnInfo.j, newObject.realmGet$eventId());
		builder.B(columnInfo.k, newObject.realmGet$organiserId());
		builder.B(columnInfo.l, newObject.realmGet$localCreatedAt());
		builder.B(columnInfo.m, newObject.realmGet$createdAt());
		builder.o(columnInfo.n, newObject.realmGet$v());

		// builder.D() creates the row, and d0 wraps it in a proxy bound to that row.
		com_torritra_models_statecall_offline_BusinessCardListRealmProxy realmObjectCopy = d0(realm, builder.D());
		// Cached before the links are followed, so a cycle that leads back to newObject gets this
		// copy and does not recurse again.
		cache.put(newObject, realmObjectCopy);

		// The link is read through newObject's own getter, whether newObject is a plain object or
		// a proxy.
		Target targetObj = newObject.realmGet$target();
		if (targetObj == null) {
			// A null link on newObject is written as null through the setter, so the new row
			// starts without a target.
			realmObjectCopy.realmSet$target(null);
		} else {
			Target cachetarget = (Target) cache.get(targetObj);
			if (cachetarget != null) {
				realmObjectCopy.realmSet$target(cachetarget);
			} else {
				// A Target not found in the cache is copied with c5.W, using the same update flag,
				// cache and flags, and the column info registered for Target in realm.D().
				realmObjectCopy.realmSet$target(c5.W(realm, (c5.a_2) realm.D().d(Target.class), targetObj, update, cache, flags));
			}
		}

		User userListObj = newObject.realmGet$userList();
		if (userListObj == null) {
			realmObjectCopy.realmSet$userList(null);
		} else {
			User cacheuserList = (User) cache.get(userListObj);
			if (cacheuserList != null) {
				realmObjectCopy.realmSet$userList(cacheuserList);
			} else {
				realmObjectCopy.realmSet$userList(i5.W(realm, (i5.a_2) realm.D().d(User.class), userListObj, update, cache, flags));
			}
		}
		return realmObjectCopy;
	}

	// Creates a proxy bound to the given row of this Realm.
	private static com_torritra_models_statecall_offline_BusinessCardListRealmProxy d0(BaseRealm realm, Row row) {
		// O() reads its state from this same context, so the context is filled before the proxy is
		// made and cleared after.
		BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
		objectContext.g(realm, row, realm.D().d(BusinessCardList.class), false, Collections.<String>emptyList());
		com_torritra_models_statecall_offline_BusinessCardListRealmProxy proxy = new com_torritra_models_statecall_offline_BusinessCardListRealmProxy();
		objectContext.a();
		return proxy;
	}

	/**
	 * Writes object into its row and returns the row index. An object already in this Realm keeps
	 * its row and nothing is written.
	 */
	public static long b0(Realm realm, BusinessCardList object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
			return ((RealmObjectProxy)object).B().g().getIndex();
		}
		Table table = realm.e0(BusinessCardList.class);
		// The native pointer is fetched once, and every write below uses it on this one table.
		long tableNativePtr = table.getNativePtr();
		a_2 columnInfo = (a_2) realm.D().d(BusinessCardList.class);
		long pkColumnIndex = columnInfo.f;
		long rowIndex;
		Object primaryKeyValue = object.realmGet$id();
		if (primaryKeyValue == null) {
			// A null id is matched against the first row whose id is null, so every object with a
			// null id writes into that same row.
			rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
		} else {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
		}
		// A row is created only when no row has this id, so inserting the same id twice updates
		// one row.
		if (rowIndex == -1L) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
		}
		// The row index is cached before the links are written, so a cycle back to object reuses
		// this row.
		cache.put(object, rowIndex);
		String realmGet$status = object.realmGet$status();
		// Every field is written, and null writes an explicit null. An existing row therefore ends
		// up exactly matching object.
		if (realmGet$status != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
		}
		String realmGet$isActive = object.realmGet$isActive();
		if (realmGet$isActive != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$isActive, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
		}

		Target targetObj = object.realmGet$target();
		if (targetObj != null) {
			Long cachetarget = cache.get(targetObj);
			if (cachetarget == null) {
				// A Target not yet in the cache is written first with c5.b0, which returns the row
				// index that the link then points to. The shared cache is passed through that
				// call.
				cachetarget = c5.b0(realm, targetObj, cache);
			}
			// The link stores the Target's row index, taken either from the cache or from c5.b0.
			Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachetarget, false);
		} else {
			// A missing link clears any link the row already had.
			Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
		}
		String realmGet$eventId = object.realmGet$eventId();
		if (realmGet$eventId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$eventId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
		}
		String realmGet$organiserId = object.realmGet$organiserId();
		if (realmGet$organiserId != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$organiserId, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
		}
		String realmGet$localCreatedAt = object.realmGet$localCreatedAt();
		if (realmGet$localCreatedAt != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$localCreatedAt, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
		}
		String realmGet$createdAt = object.realmGet$createdAt();
		if (realmGet$createdAt != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$createdAt, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
		}
		Integer realmGetv = object.realmGet$v();
		if (realmGetv != null) {
			// v is widened to long with longValue, so -3 is stored as -3.
			Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGetv.longValue(), false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
		}
	
		User userListObj = object.realmGet$userList();
		if (userListObj != null) {
			Long cacheuserList = cache.get(userListObj);
			if (cacheuserList == null) {
				cacheuserList = i5.b0(realm, userListObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheuserList, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
		}

		// The returned index is the same one cached for object, whether its row was found or just
		// created.
		return rowIndex;
	}

	/**
	 * Same writes as b0 for each object. Objects already in the cache, including ones reached
	 * earlier through a link, are skipped.
	 */
	public static void c0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		// The table, the native pointer and the column info are fetched once and reused for every
		// object in the batch.
		Table table = realm.e0(BusinessCardList.class);
		long tableNativePtr = table.getNativePtr();
		a_2 columnInfo = (a_2) realm.D().d(BusinessCardList.class);
		long pkColumnIndex = columnInfo.f;
		BusinessCardList object = null;
		while (objects.hasNext()) {
			// Each element is cast to BusinessCardList, so an element of another model type throws
			// ClassCastException here.
			object = (BusinessCardList) objects.next();
			if(cache.containsKey(object)) {
				continue;
			}
			// An object already in this Realm only records its current row index.
			if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).B().f() != null && ((RealmObjectProxy)object).B().f().C().equals(realm.C())) {
				cache.put(object, ((RealmObjectProxy)object).B().g().getIndex());
				continue;
			}
			long rowIndex;
			Object primaryKeyValue = object.realmGet$id();
			if (primaryKeyValue == null) {
				rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
			} else {
				rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
			}
			if (rowIndex == -1L) {
				// As in b0, an id that no row holds gets a new row and a found id reuses its row.
				// For example, two distinct objects in one batch that both have id "a" are written
				// into one row, and the later object's values remain.
				rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
			}
			cache.put(object, rowIndex);
			String realmGet$status = object.realmGet$status();
			if (realmGet$status != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
			}
			String realmGet$isActive = object.realmGet$isActive();
			if (realmGet$isActive != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$isActive, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
			}

			Target targetObj = object.realmGet$target();
			if (targetObj != null) {
				Long cachetarget = cache.get(targetObj);
				if (cachetarget == null) {
					// Linked objects are still written one at a time through c5.b0 and i5.b0, not
					// as a batch.
					cachetarget = c5.b0(realm, targetObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachetarget, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
			}
			String realmGet$eventId = object.realmGet$eventId();
			if (realmGet$eventId != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$eventId, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
			}
			String realmGet$organiserId = object.realmGet$organiserId();
			if (realmGet$organiserId != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$organiserId, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
			}
			String realmGet$localCreatedAt = object.realmGet$localCreatedAt();
			if (realmGet$localCreatedAt != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$localCreatedAt, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
			}
			String realmGet$createdAt = object.realmGet$createdAt();
			if (realmGet$createdAt != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$createdAt, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
			}
			Integer realmGetv = object.realmGet$v();
			if (realmGetv != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGetv.longValue(), false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
			}
		
			User userListObj = object.realmGet$userList();
			if (userListObj != null) {
				Long cacheuserList = cache.get(userListObj);
				if (cacheuserList == null) {
					cacheuserList = i5.b0(realm, userListObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheuserList, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
			}

		}
	}

	/**
	 * Makes an unmanaged copy down to maxDepth. Deeper links become null. For example, with
	 * maxDepth 0 the copy keeps its own fields, but target and userList are null, since they would
	 * sit at depth 1.
	 */
	public static BusinessCardList Y(BusinessCardList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		// A null input, or one beyond the depth limit, gives null.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		// Check if object is already in the cache
		RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
		BusinessCardList unmanagedObject;
		if (cacheData == null) {
			unmanagedObject = new BusinessCardList();
			// The depth is stored with the copy so a later, shallower visit can refill it with
			// more levels.
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cacheData.a) {
				return (BusinessCardList)cacheData.b;
			}
			// For example, a copy first made at depth 2 and met again at depth 1 is refilled in
			// place. Its links are then rebuilt with one more level before maxDepth cuts them off.
			unmanagedObject = (BusinessCardList)cacheData.b;
			cacheData.a = currentDepth;
		}
		// Plain fields are copied at every depth that passes the check. Only the two links pass
		// currentDepth + 1 down.
		unmanagedObject.realmSet$id(realmObject.realmGet$id());
		unmanagedObject.realmSet$status(realmObject.realmGet$status());
		unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());

		// Deep copy of target
		unmanagedObject.realmSet$target(c5.Y(realmObject.realmGet$target(), currentDepth + 1, maxDepth, cache));
		unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
		unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
		unmanagedObject.realmSet$localCreatedAt(realmObject.realmGet$localCreatedAt());
		unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
		unmanagedObject.realmSet$v(realmObject.realmGet$v());
		unmanagedObject.realmSet$userList(i5.Y(realmObject.realmGet$userList(), currentDepth + 1, maxDepth, cache));

		return unmanagedObject;
	}

	/**
	 * Overwrites every field of the existing row, links included, from newObject and returns the
	 * proxy made for that row in W. Nested objects are copied with update set to true.
	 */
	static BusinessCardList e0(Realm realm, a_2 columnInfo, BusinessCardList realmObject, BusinessCardList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		Table table = realm.e0(BusinessCardList.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
		// The id written is newObject's, which matches the found row because W looked that row up
		// by the same id.
		builder.B(columnInfo.f, newObject.realmGet$id());
		builder.B(columnInfo.g, newObject.realmGet$status());
		builder.B(columnInfo.h, newObject.realmGet$isActive());
		Target targetObj = newObject.realmGet$target();
		if (targetObj == null) {
			// A null link is cleared explicitly, so the old link is not kept.
			builder.y(columnInfo.i);
		} else {
			Target cachetarget = (Target) cache.get(targetObj);
			if (cachetarget != null) {
				// A Target already copied in this run is linked as it is, without being copied
				// again.
				builder.z(columnInfo.i, cachetarget);
			} else {
				builder.z(columnInfo.i, c5.W(realm, (c5.a_2) realm.D().d(Target.class), targetObj, true, cache, flags));
			}
		}
		builder.B(columnInfo.j, newObject.realmGet$eventId());
		builder.B(columnInfo.k, newObject.realmGet$organiserId());
		builder.B(columnInfo.l, newObject.realmGet$localCreatedAt());
		builder.B(columnInfo.m, newObject.realmGet$createdAt());
		builder.o(columnInfo.n, newObject.realmGet$v());
		User userListObj = newObject.realmGet$userList();
		if (userListObj == null) {
			builder.y(columnInfo.o);
		} else {
			User cacheuserList = (User) cache.get(userListObj);
			if (cacheuserList != null) {
				builder.z(columnInfo.o, cacheuserList);
			} else {
				builder.z(columnInfo.o, i5.W(realm, (i5.a_2) realm.D().d(User.class), userListObj, true, cache, flags));
			}
		}
	
		// All values are applied in this single step, after every field has been added to the
		// builder.
		builder.E();
		// The proxy made in W is returned. The builder's writes land in its row, so the caller
		// sees the new values through it.
		return realmObject;
	}

	@Override
	public void O() {
		// Runs only once per instance. Later calls keep the first column info and state.
		if (b != null) {
			return;
		}
		// Takes its column info and row from the context filled by d0 or W.
		BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
		// The column info is cast to a_2, so the context must hold this class's column info, as d0
		// and W set it.
		a = (a_2) objectContext.c();
		b = new ProxyState<BusinessCardList>(this);
		// The four remaining context values are copied into b before any accessor can use it.
		b.r(objectContext.e());
		b.s(objectContext.f());
		b.o(objectContext.b());
		b.q(objectContext.d());
	}

	@Override
	public String toString() {
		// An invalid object is reported as such instead of having its fields read.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("BusinessCardList = proxy[");
		stringBuilder.append("{id:");
		
		// Each field's getter is called twice, once for the null test and once for the value, and
		// each call reads the row.
		stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{status:");
		
		stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isActive:");
		
		stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{target:");
		// Links print as their type name only, so cycles between objects cannot make this recurse.
		stringBuilder.append(realmGet$target() != null ? "Target" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{eventId:");
		
		stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{organiserId:");
		
		stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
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
		stringBuilder.append("{v:");
		
		// The Integer is cast to Object so that both arms of the conditional share one type and
		// are appended through append(Object).
		stringBuilder.append(realmGet$v() != null ? (Object) realmGet$v() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{userList:");
		stringBuilder.append(realmGet$userList() != null ? "User" : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int hashCode() {
		// The hash depends only on the C() value, the table name and the row index, matching the
		// fields equals compares. Two proxies for one row therefore hash alike.
		String realmName = b.f().C();
		String tableName = b.g().c().n();
		long rowIndex = b.g().getIndex();

		// The hash starts at 17 and is multiplied by 31 before each part is added, so the order
		// realm name, table name, row index matters.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// The high and low halves of the index are folded together. For row index 5 this adds 5.
		// For 2^32 it adds 1.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Only another com_torritra_models_statecall_offline_BusinessCardListRealmProxy can be equal. A plain BusinessCardList with the same values never is.
		if (o == null || com_torritra_models_statecall_offline_BusinessCardListRealmProxy.class != o.getClass()) return false;

		com_torritra_models_statecall_offline_BusinessCardListRealmProxy aBusinessCardList = (com_torritra_models_statecall_offline_BusinessCardListRealmProxy)o;

		String path = b.f().C();
		String otherPath = aBusinessCardList.b.f().C();
		// A null path on both sides counts as equal. A null on only one side makes the objects
		// unequal.
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = b.g().c().n();
		String otherTableName = aBusinessCardList.b.g().c().n();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// The row index is compared last. Two proxies with the same Realm and table are equal only
		// when their indexes match.
		if (b.g().getIndex() != aBusinessCardList.b.g().getIndex()) return false;

		return true;
	}

}
