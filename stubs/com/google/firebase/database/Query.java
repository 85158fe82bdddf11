// Stand-in for Firebase Realtime Database's com.google.firebase.database.Query: a location with
// an order (by key or by a child's value), an optional start and an optional limit; listeners
// added to it see only the children that pass, in that order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    private static final String BY_KEY = "$key";

    final FirebaseDatabase db;
    final List<String> path;
    final String orderBy;
    final boolean hasStart;
    final Object start;
    final int limit;

    Query(FirebaseDatabase db, List<String> path) {
        this(db, path, null, false, null, 0);
    }

    private Query(FirebaseDatabase db, List<String> path, String orderBy, boolean hasStart, Object start, int limit) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.hasStart = hasStart;
        this.start = start;
        this.limit = limit;
    }

    /**
     * A second orderBy replaces the first here, whereas Firebase throws IllegalArgumentException
     * when orderBy calls are combined; a second startAt or limitToFirst likewise replaces the
     * earlier one here, where Firebase throws.
     */
    public Query orderByKey() {
        return new Query(db, path, BY_KEY, hasStart, start, limit);
    }

    public Query orderByChild(String childPath) {
        if (childPath == null) {
            throw new NullPointerException("childPath");
        }
        return new Query(db, path, childPath, hasStart, start, limit);
    }

    public Query startAt(String value) {
        return new Query(db, path, orderBy, true, value, limit);
    }

    public Query startAt(double value) {
        return new Query(db, path, orderBy, true, value, limit);
    }

    public Query limitToFirst(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        return new Query(db, path, orderBy, hasStart, start, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        db.removeListener(this, listener);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    List<String> childPath(String pathString) {
        List<String> out = new ArrayList<>(path);
        // Segments are taken as they are; Firebase's child() throws DatabaseException for a path
        // containing '.', '#', '$', '[' or ']'.
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                out.add(part);
            }
        }
        return out;
    }

    // ---- ordering and filtering, by Firebase's rules ----

    int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
        if (orderBy != null && !BY_KEY.equals(orderBy)) {
            int c = compareValues(childValue(a.getValue()), childValue(b.getValue()));
            if (c != 0) {
                return c;
            }
        }
        return compareKeys(a.getKey(), b.getKey());
    }

    boolean accepts(String key, Object value) {
        if (!hasStart) {
            return true;
        }
        if (orderBy == null || BY_KEY.equals(orderBy)) {
            // Firebase throws when orderByKey is given a numeric start; here the number is turned
            // into a string, so startAt(5) compares keys against "5.0".
            return compareKeys(key, String.valueOf(start)) >= 0;
        }
        return compareValues(childValue(value), start) >= 0;
    }

    private Object childValue(Object value) {
        Object v = value;
        for (String part : orderBy.split("/")) {
            if (!(v instanceof Map)) {
                return null;
            }
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    /** Keys that are 32-bit integers come first, by number; then the others, as strings. */
    static int compareKeys(String a, String b) {
        Long x = intKey(a);
        Long y = intKey(b);
        if (x != null && y != null) {
            return Long.compare(x, y);
        }
        if (x != null) {
            return -1;
        }
        if (y != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Long intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? v : null;
    }

    /** null, then false, true, then numbers, then strings, then objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 2 : 1;
        }
        if (v instanceof Number) {
            return 3;
        }
        if (v instanceof String) {
            return 4;
        }
        return 5;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Query)) {
            return false;
        }
        Query q = (Query) o;
        return db == q.db && path.equals(q.path) && Objects.equals(orderBy, q.orderBy) && hasStart == q.hasStart
                && Objects.equals(start, q.start) && limit == q.limit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, orderBy, start, limit);
    }
}
