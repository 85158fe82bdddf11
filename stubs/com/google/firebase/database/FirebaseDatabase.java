// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase
// (firebase-database is not served). One in-memory JSON tree for the machine (the database's
// data) and one client per running app (its listeners): references address child paths,
// setValue/removeValue change the tree, and the value and child listeners registered on
// references and queries fire on the main thread with the current data when added and again
// whenever a write changes what they see. Nothing is stored on disk or sent over a network.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private static final Map<String, Object> root = new HashMap<>();

    private final List<Registration> registrations = new ArrayList<>();
    private final Object app;

    private FirebaseDatabase(Object app) {
        this.app = app;
    }

    /** The running app's client: an app started anew (a new process) has none of the last one's listeners. */
    public static synchronized FirebaseDatabase getInstance() {
        Object app = android.app.ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    // ---- the tree ----

    synchronized void write(List<String> path, Object value) {
        Object stored = normalize(value);
        if (path.isEmpty()) {
            root.clear();
            // A leaf written at the root is dropped here, leaving an empty tree, whereas Firebase
            // can hold a single value at the root.
            if (stored instanceof Map) {
                root.putAll(asMap(stored));
            }
        } else {
            Map<String, Object> node = root;
            List<Map<String, Object>> parents = new ArrayList<>();
            boolean missing = false;
            for (int i = 0; i < path.size() - 1 && !missing; i++) {
                parents.add(node);
                Object next = node.get(path.get(i));
                if (!(next instanceof Map)) {
                    if (stored == null) {
                        missing = true;
                        continue;
                    }
                    next = new HashMap<String, Object>();
                    node.put(path.get(i), next);
                }
                node = asMap(next);
            }
            if (!missing) {
                if (stored == null) {
                    node.remove(path.get(path.size() - 1));
                    // Firebase keeps no empty nodes: drop the parents left empty.
                    for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                        parents.get(i).remove(path.get(i));
                        node = parents.get(i);
                    }
                } else {
                    node.put(path.get(path.size() - 1), stored);
                }
            }
        }
        for (Registration r : registrations) {
            r.refresh();
        }
    }

    private Object read(List<String> path) {
        Object node = root.isEmpty() ? null : root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = asMap(node).get(key);
        }
        return node;
    }

    /** The query's result: a leaf as it is, or the ordered, filtered, limited children. */
    synchronized Object evaluate(Query q) {
        Object node = read(q.path);
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> children = evaluateChildren(q, asMap(node));
        return children.isEmpty() ? null : children;
    }

    private Map<String, Object> evaluateChildren(final Query q, Map<String, Object> node) {
        List<Map.Entry<String, Object>> entries = new ArrayList<>(node.entrySet());
        Collections.sort(entries, q::compare);
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) {
            if (q.limit > 0 && result.size() >= q.limit) {
                break;
            }
            if (q.accepts(e.getKey(), e.getValue())) {
                result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }

    // ---- listeners ----

    synchronized void addValueListener(Query q, ValueEventListener listener, boolean once) {
        Registration r = new Registration(q, listener, null);
        r.fireInitial();
        if (!once) {
            registrations.add(r);
        }
    }

    synchronized void addChildListener(Query q, ChildEventListener listener) {
        Registration r = new Registration(q, null, listener);
        r.fireInitial();
        registrations.add(r);
    }

    synchronized void removeListener(Query q, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if ((r.valueListener == listener || r.childListener == listener) && r.query.equals(q)) {
                it.remove();
            }
        }
    }

    private final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object lastValue;
        Map<String, Object> lastChildren = new LinkedHashMap<>();

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        void fireInitial() {
            if (valueListener != null) {
                lastValue = copy(evaluate(query));
                final DataSnapshot snapshot = new DataSnapshot(query.key(), lastValue);
                post(() -> valueListener.onDataChange(snapshot));
            } else {
                refreshChildren();
            }
        }

        void refresh() {
            if (valueListener != null) {
                Object now = copy(evaluate(query));
                if (!Objects.equals(now, lastValue)) {
                    lastValue = now;
                    final DataSnapshot snapshot = new DataSnapshot(query.key(), now);
                    post(() -> valueListener.onDataChange(snapshot));
                }
            } else {
                refreshChildren();
            }
        }

        /** Compares the query's children with the last ones seen and reports the differences. */
        private void refreshChildren() {
            Object node = read(query.path);
            Map<String, Object> now = node instanceof Map
                    ? asMap(copy(evaluateChildren(query, asMap(node)))) : new LinkedHashMap<String, Object>();
            Map<String, Object> before = lastChildren;
            lastChildren = now;
            for (Map.Entry<String, Object> e : before.entrySet()) {
                if (!now.containsKey(e.getKey())) {
                    final DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
                    post(() -> childListener.onChildRemoved(s));
                }
            }
            List<String> oldOrder = new ArrayList<>(before.keySet());
            oldOrder.retainAll(now.keySet());
            List<String> newOrder = new ArrayList<>(now.keySet());
            newOrder.retainAll(before.keySet());
            String previous = null;
            for (Map.Entry<String, Object> e : now.entrySet()) {
                final String key = e.getKey();
                final String prev = previous;
                final DataSnapshot s = new DataSnapshot(key, e.getValue());
                if (!before.containsKey(key)) {
                    post(() -> childListener.onChildAdded(s, prev));
                } else {
                    if (!Objects.equals(before.get(key), e.getValue())) {
                        post(() -> childListener.onChildChanged(s, prev));
                    }
                    int i = newOrder.indexOf(key);
                    int j = oldOrder.indexOf(key);
                    String newPred = i > 0 ? newOrder.get(i - 1) : null;
                    String oldPred = j > 0 ? oldOrder.get(j - 1) : null;
                    if (!Objects.equals(newPred, oldPred)) {
                        post(() -> childListener.onChildMoved(s, prev));
                    }
                }
                previous = key;
            }
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- values ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }

    /** Stores values the way Firebase does: whole numbers as Long, lists as maps keyed "0", "1"... */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (value instanceof Double || value instanceof Float) {
                return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
            }
            return ((Number) value).longValue();
        }
        if (value instanceof Map || value instanceof List) {
            Map<String, Object> out = new HashMap<>();
            // Read back, a list stays a Map here, while Firebase's getValue returns a List when
            // the keys look like array indexes.
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) {
                    putNormalized(out, String.valueOf(i), list.get(i));
                }
            } else {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    putNormalized(out, String.valueOf(e.getKey()), e.getValue());
                }
            }
            return out.isEmpty() ? null : out;
        }
        // Firebase also accepts plain Java objects, storing their getters and public fields as
        // children, and throws DatabaseException for what it can't convert; this stub throws
        // IllegalArgumentException for any type it doesn't list.
        throw new IllegalArgumentException("This stand-in stores String, Number, Boolean, Map and List values, not "
                + value.getClass().getName());
    }

    private static void putNormalized(Map<String, Object> out, String key, Object value) {
        Object v = normalize(value);
        if (v != null) {
            out.put(key, v);
        }
    }

    /** A deep copy, maps keeping their order, so nobody outside can change the tree. */
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : asMap(value).entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }
}
