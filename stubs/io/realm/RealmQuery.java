// Stand-in for Realm Java's io.realm.RealmQuery over the in-memory Realm (see Realm). Fields are named by their
// Java field name; a dotted name follows links ("target.id"), and over a list of links any element may match.
// Conditions are ANDed; or() starts an alternative, beginGroup()/endGroup() bracket a sub-expression.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    final Class<E> clazz;
    private final List<E> source;
    /** Open groups, innermost first; a group is a list of alternatives, each a list of ANDed conditions. */
    private final ArrayDeque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private String[] sortFields;
    private Sort[] sortOrders;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object object) {
        for (List<Predicate<Object>> alternative : group) {
            boolean all = true;
            for (Predicate<Object> condition : alternative) {
                if (!condition.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** A condition on the values a field path reaches; the path and the value's type are checked at once, as Realm does. */
    private RealmQuery<E> on(String fieldName, Object value, Predicate<Object> test) {
        String[] path = fieldName.split("\\.");
        Class<?> type = clazz;
        Field field = null;
        for (String name : path) {
            field = Realm.field(type, name);
            type = Realm.target(field);
        }
        if (value != null && !List.class.isAssignableFrom(field.getType()) && !fits(box(field.getType()), value)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + field.getType().getSimpleName() + ", expected " + value.getClass().getSimpleName() + ".");
        }
        return add(object -> {
            List<Object> values = new ArrayList<>();
            collect(object, path, 0, values);
            for (Object found : values) {
                if (test.test(found)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static void collect(Object object, String[] path, int index, List<Object> out) {
        if (object == null) {
            return;
        }
        Object value = Realm.get(Realm.field(object.getClass(), path[index]), object);
        if (index == path.length - 1) {
            out.add(value);
        } else if (value instanceof List) {
            for (Object item : (List<?>) value) {
                collect(item, path, index + 1, out);
            }
        } else {
            collect(value, path, index + 1, out);
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        return type == double.class || type == float.class ? Double.class : Long.class;
    }

    private static boolean fits(Class<?> type, Object value) {
        if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
            return type == Long.class || type == Integer.class || type == Short.class || type == Byte.class;
        }
        if (value instanceof Double || value instanceof Float) {
            return type == Double.class || type == Float.class;
        }
        return type.isInstance(value);
    }

    static boolean same(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        // equalsIgnoreCase folds case for any letter, while Realm's Case.INSENSITIVE folds only
        // Latin-1 characters.
        if (!caseSensitive && a instanceof String && b instanceof String) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    /** Realm's order: null first, numbers by value, strings ignoring case first. */
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof String && b instanceof String) {
            int order = ((String) a).compareToIgnoreCase((String) b);
            return order != 0 ? order : ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        return 0;
    }

    // ---- conditions ----------------------------------------------------------------------------

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return on(fieldName, value, found -> same(found, value, casing == Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return on(fieldName, value, found -> same(found, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return on(fieldName, value, found -> same(found, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return on(fieldName, value, found -> same(found, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return on(fieldName, value, found -> !same(found, value, casing == Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return on(fieldName, value, found -> !same(found, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return on(fieldName, value, found -> !same(found, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return on(fieldName, value, found -> !same(found, value, true));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Argument 'value' must not be null.");
        }
        // Lower-casing with Locale.ROOT folds every letter, while Realm's Case.INSENSITIVE folds
        // only Latin-1 characters.
        String wanted = casing == Case.SENSITIVE ? value : value.toLowerCase(Locale.ROOT);
        return on(fieldName, value, found -> found instanceof String && (casing == Case.SENSITIVE
                ? (String) found : ((String) found).toLowerCase(Locale.ROOT)).contains(wanted));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return on(fieldName, value, found -> found instanceof Number && compare(found, value) > 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subgroups are not balanced");
        }
        List<List<Predicate<Object>>> group = groups.pop();
        return add(object -> matches(group, object));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    // ---- order and results ---------------------------------------------------------------------

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (String fieldName : fieldNames) {
            Class<?> type = clazz;
            for (String name : fieldName.split("\\.")) {
                type = Realm.target(Realm.field(type, name));
            }
        }
        this.sortFields = fieldNames;
        this.sortOrders = sortOrders;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only limits >= 1 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    ArrayList<E> evaluate() {
        realm.checkIfValid();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Subgroups are not balanced");
        }
        List<List<Predicate<Object>>> root = groups.peek();
        List<?> rows = source != null ? source : Realm.table(clazz);
        ArrayList<E> out = new ArrayList<>();
        for (Object row : rows) {
            if (Realm.state(row) != RealmObject.DELETED && matches(root, row)) {
                out.add((E) row);
            }
        }
        if (sortFields != null) {
            Comparator<E> order = null;
            for (int i = 0; i < sortFields.length; i++) {
                String[] path = sortFields[i].split("\\.");
                boolean descending = sortOrders[i] == Sort.DESCENDING;
                Comparator<E> next = (a, b) -> {
                    List<Object> x = new ArrayList<>();
                    List<Object> y = new ArrayList<>();
                    collect(a, path, 0, x);
                    collect(b, path, 0, y);
                    int c = compare(x.isEmpty() ? null : x.get(0), y.isEmpty() ? null : y.get(0));
                    return descending ? -c : c;
                };
                order = order == null ? next : order.thenComparing(next);
            }
            out.sort(order);
        }
        while (limit >= 0 && out.size() > limit) {
            out.remove(out.size() - 1);
        }
        return out;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, false);
    }

    /** The query runs at once; listeners added to the results are still called once, as when Realm's async query lands. */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        ArrayList<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
