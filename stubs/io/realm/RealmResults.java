// Stand-in for Realm Java's io.realm.RealmResults over the in-memory Realm (see Realm): a live list that re-runs
// its query after writes. Change listeners are called after a commit that changed the rows or their values,
// and once after being added to the results of findAllAsync(), as when Realm's async query lands.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final boolean async;
    private final ArrayList<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private ArrayList<E> rows;
    private long seen = -1;
    private List<Object> notified;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.async = async;
        rows();
        if (!async) {
            notified = signature();
        }
    }

    private ArrayList<E> rows() {
        if (seen != Realm.version || rows == null) {
            rows = query.evaluate();
            seen = Realm.version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over a snapshot, so deleting while iterating is safe, as with Realm's iterators. */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    /**
     * Always true because the constructor already ran the query; results from Realm's
     * findAllAsync() report false until the query lands.
     */
    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        List<E> all = new ArrayList<>(rows());
        for (E row : all) {
            realm.deleteObject(row);
        }
        return !all.isEmpty();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, query.clazz, new ArrayList<>(rows()));
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        unobserve();
        realm.observed.add(this);
        if (notified == null) {
            realm.scheduleNotify();
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            unobserve();
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        unobserve();
    }

    private void unobserve() {
        realm.observed.removeIf(results -> results == this);
    }

    void notifyIfChanged() {
        List<Object> now = signature();
        if (notified != null && same(now, notified) && !realm.written.contains(query.clazz)) {
            return;
        }
        notified = now;
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    /** The rows and their persisted values, links by identity. */
    private List<Object> signature() {
        List<Object> values = new ArrayList<>();
        for (E row : rows()) {
            values.add(row);
            for (java.lang.reflect.Field field : Realm.fields(row.getClass())) {
                Object value = Realm.get(field, row);
                if (value instanceof List) {
                    values.add(((List<?>) value).size());
                    values.addAll((List<?>) value);
                } else {
                    values.add(value);
                }
            }
        }
        return values;
    }

    private static boolean same(List<Object> a, List<Object> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            Object x = a.get(i);
            Object y = b.get(i);
            if (x != y && (x == null || x instanceof RealmModel || !x.equals(y))) {
                return false;
            }
        }
        return true;
    }
}
