// Stand-in for Realm Java's io.realm.Realm (the 5.x/6.x public API the app calls). Realm's engine is native
// Android code, so this keeps one default Realm in memory: a table of model instances per model class,
// upsert by the field marked @PrimaryKey, write transactions that a cancel rolls back, and change
// listeners on query results, fired by a commit on the committing thread (a new async query: on its looper).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, ArrayList<Object>> TABLES = new LinkedHashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();
    private static final Map<Class<?>, Field> KEYS = new HashMap<>();
    private static Realm instance;
    /** Bumped on every write; results re-run their query when it moved. */
    static long version;

    private int references;
    private boolean inTransaction;
    private Map<Class<?>, ArrayList<Object>> undoTables;
    private IdentityHashMap<Object, Object[]> undoValues;
    private IdentityHashMap<List<Object>, ArrayList<Object>> undoLists;
    final ArrayList<RealmResults<?>> observed = new ArrayList<>();
    /** Model classes stored (insert/copy/create) in the current transaction: as in Realm (without
     *  ImportFlag.CHECK_SAME_VALUES_BEFORE_SET), their results' listeners hear the commit even when the values are the same. */
    final java.util.Set<Class<?>> written = new java.util.HashSet<>();
    private boolean notifyPending;

    private Realm() {
    }

    /** Realm's start-up call. The data lives as long as the process; a new start (a new Application) starts empty. */
    public static synchronized void init(Context context) {
        if (instance != null && instance.inTransaction) {
            instance.cancelTransaction();
        }
        instance = null;
        TABLES.clear();
        version++;
    }

    public static synchronized Realm getDefaultInstance() {
        // Realm would throw IllegalStateException here unless init had set a default
        // configuration; this stub creates the instance without init.
        if (instance == null) {
            instance = new Realm();
        }
        // Every thread gets this same instance and reference count, and no call checks the thread.
        // Realm's instances are confined to the thread that opened them and throw when used from
        // another.
        instance.references++;
        return instance;
    }

    static Realm current() {
        if (instance == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return instance;
    }

    public boolean isClosed() {
        return references <= 0;
    }

    @Override
    public void close() {
        if (references == 1 && inTransaction) {
            cancelTransaction();
        }
        if (references > 0 && --references == 0) {
            observed.clear();
            if (instance == this) {
                instance = null;
            }
        }
    }

    void checkIfValid() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkWrite() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * No write lock is taken, so a transaction begun on another thread is not waited for as in
     * Realm; a second begin on the shared instance throws instead.
     */
    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
        undoTables = new HashMap<>();
        undoValues = new IdentityHashMap<>();
        undoLists = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, ArrayList<Object>> table : TABLES.entrySet()) {
            undoTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (Object object : table.getValue()) {
                Field[] fields = fields(object.getClass());
                Object[] values = new Object[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    values[i] = get(fields[i], object);
                    if (values[i] instanceof List) {
                        undoLists.put((List<Object>) values[i], new ArrayList<>((List<Object>) values[i]));
                    }
                }
                undoValues.put(object, values);
            }
        }
        version++;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction.");
        }
        settle();
        inTransaction = false;
        undoTables = null;
        undoValues = null;
        undoLists = null;
        version++;
        // As Realm 3.1+: a commit on this thread calls its results' listeners at once (async queries included).
        notifyListeners();
        written.clear();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be cancelled outside a write transaction.");
        }
        for (ArrayList<Object> table : TABLES.values()) {
            for (Object object : table) {
                if (!undoValues.containsKey(object)) {
                    setState(object, RealmObject.DELETED);
                }
            }
        }
        TABLES.clear();
        TABLES.putAll(undoTables);
        for (Map.Entry<Object, Object[]> entry : undoValues.entrySet()) {
            Field[] fields = fields(entry.getKey().getClass());
            for (int i = 0; i < fields.length; i++) {
                set(fields[i], entry.getKey(), entry.getValue()[i]);
            }
            setState(entry.getKey(), RealmObject.MANAGED);
        }
        for (Map.Entry<List<Object>, ArrayList<Object>> entry : undoLists.entrySet()) {
            entry.getKey().clear();
            entry.getKey().addAll(entry.getValue());
        }
        inTransaction = false;
        undoTables = null;
        undoValues = null;
        undoLists = null;
        written.clear();
        version++;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWrite();
        Field key = key(clazz);
        if (key == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key.");
        }
        if (find(clazz, key, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Value already exists: " + primaryKeyValue);
        }
        E object = newInstance(clazz);
        written.add(clazz);
        table(clazz).add(object);
        setState(object, RealmObject.MANAGED);
        version++;
        Object value = primaryKeyValue;
        if (value != null && key.getType() == String.class) {
            value = value.toString();
        } else if (value instanceof Number && (key.getType() == Integer.class || key.getType() == int.class)) {
            value = ((Number) value).intValue();
        } else if (value instanceof Number && (key.getType() == Long.class || key.getType() == long.class)) {
            value = ((Number) value).longValue();
        }
        set(key, object, value);
        return object;
    }

    /**
     * The flags are ignored, so CHECK_SAME_VALUES_BEFORE_SET does not skip unchanged values here
     * as it does in Realm.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkWrite();
        return (E) store(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkWrite();
        return (E) store(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkWrite();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add((E) store(object, true, done));
        }
        return managed;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        copyToRealmOrUpdate((Iterable<RealmModel>) objects);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        // Any object is copied here, even an unmanaged or deleted one, and a closed Realm is not
        // checked; Realm's copyFromRealm throws IllegalArgumentException for objects that are not
        // valid managed ones.
        return (E) detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) detach(object, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        for (Object object : table(clazz)) {
            setState(object, RealmObject.DELETED);
        }
        table(clazz).clear();
        version++;
    }

    public void deleteAll() {
        checkWrite();
        for (ArrayList<Object> table : TABLES.values()) {
            for (Object object : table) {
                setState(object, RealmObject.DELETED);
            }
            table.clear();
        }
        version++;
    }

    // ---- store -------------------------------------------------------------------------------

    void deleteObject(Object object) {
        checkWrite();
        if (state(object) != RealmObject.MANAGED) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        ArrayList<Object> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        setState(object, RealmObject.DELETED);
        version++;
    }

    static ArrayList<Object> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static int state(Object object) {
        return object instanceof RealmObject ? ((RealmObject) object).realmState : RealmObject.UNMANAGED;
    }

    private static void setState(Object object, int state) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmState = state;
        }
    }

    /** Copies an unmanaged object graph into the tables; objects with a known primary key replace their row. */
    private Object store(Object source, boolean update, IdentityHashMap<Object, Object> done) {
        // A null object comes back as null here; Realm's copy calls throw IllegalArgumentException
        // for a null object.
        if (source == null || state(source) == RealmObject.MANAGED) {
            return source;
        }
        written.add(source.getClass());
        Object target = done.get(source);
        if (target != null) {
            return target;
        }
        Class<?> clazz = source.getClass();
        Field key = key(clazz);
        if (key != null) {
            target = find(clazz, key, get(key, source));
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Value already exists: " + get(key, source));
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            table(clazz).add(target);
            setState(target, RealmObject.MANAGED);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, source);
            if (value instanceof RealmModel) {
                value = store(value, update, done);
            } else if (value instanceof RealmList) {
                Object old = get(field, target);
                RealmList<Object> list = old instanceof RealmList && ((RealmList<?>) old).managed
                        ? (RealmList<Object>) old : new RealmList<>();
                ArrayList<Object> items = new ArrayList<>((List<Object>) value);
                list.clear();
                for (Object item : items) {
                    list.add(item instanceof RealmModel ? store(item, update, done) : item);
                }
                list.managed = true;
                value = list;
            }
            set(field, target, value);
        }
        version++;
        return target;
    }

    /** On commit, as Realm's setters would: unmanaged objects linked from managed ones are stored, deleted ones unlinked. */
    private void settle() {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (ArrayList<Object> table : new ArrayList<>(TABLES.values())) {
            for (Object object : new ArrayList<>(table)) {
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value instanceof RealmModel && state(value) != RealmObject.MANAGED) {
                        set(field, object, state(value) == RealmObject.DELETED ? null : store(value, true, done));
                    } else if (value instanceof RealmList) {
                        ListIterator<Object> items = ((RealmList<Object>) value).listIterator();
                        while (items.hasNext()) {
                            Object item = items.next();
                            if (item instanceof RealmModel && state(item) == RealmObject.DELETED) {
                                items.remove();
                            } else if (item instanceof RealmModel && state(item) == RealmObject.UNMANAGED) {
                                items.set(store(item, true, done));
                            }
                        }
                        ((RealmList<?>) value).managed = true;
                    }
                }
            }
        }
    }

    private static Object detach(Object source, IdentityHashMap<Object, Object> done) {
        if (source == null) {
            return null;
        }
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        copy = newInstance(source.getClass());
        done.put(source, copy);
        for (Field field : fields(source.getClass())) {
            Object value = get(field, source);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    list.add(item instanceof RealmModel ? detach(item, done) : item);
                }
                value = list;
            }
            set(field, copy, value);
        }
        return copy;
    }

    private static Object find(Class<?> clazz, Field key, Object id) {
        for (Object object : table(clazz)) {
            if (RealmQuery.same(get(key, object), id, true)) {
                return object;
            }
        }
        return null;
    }

    // ---- reflection ----------------------------------------------------------------------------

    /** The persisted fields: every instance field that is neither static, transient nor @Ignore. */
    static Field[] fields(Class<?> clazz) {
        return named(clazz).values().toArray(new Field[0]);
    }

    private static Map<String, Field> named(Class<?> clazz) {
        Map<String, Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class) && !fields.containsKey(field.getName())) {
                        field.setAccessible(true);
                        fields.put(field.getName(), field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        Field field = named(clazz).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        return field;
    }

    /** The class a link path segment leads to: the field's type, or the element type of a RealmList. */
    static Class<?> target(Field field) {
        if (List.class.isAssignableFrom(field.getType()) && field.getGenericType() instanceof ParameterizedType) {
            java.lang.reflect.Type item = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            return item instanceof Class ? (Class<?>) item : Object.class;
        }
        return field.getType();
    }

    static Field key(Class<?> clazz) {
        if (!KEYS.containsKey(clazz)) {
            Field key = null;
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
            KEYS.put(clazz, key);
        }
        return KEYS.get(clazz);
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field, e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            if (value != null || !field.getType().isPrimitive()) {
                field.set(object, value);
            }
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field, e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    // ---- notifications -------------------------------------------------------------------------

    void scheduleNotify() {
        if (observed.isEmpty() || notifyPending) {
            return;
        }
        // With no looper, the listeners run at once on this thread; Realm refuses change listeners
        // on threads without a looper.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            notifyListeners();
            return;
        }
        notifyPending = true;
        new Handler(looper).post(() -> {
            notifyPending = false;
            notifyListeners();
        });
    }

    private void notifyListeners() {
        if (isClosed()) {
            return;
        }
        for (RealmResults<?> results : new ArrayList<>(observed)) {
            results.notifyIfChanged();
        }
    }
}
