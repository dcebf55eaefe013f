/*
 * Stand-in for io.realm.RealmResults (io.realm:realm-android-library): the live result of a query.
 * It runs its query again whenever the store changed since the last read, so it follows commits.
 * Iteration walks a snapshot, so objects can be deleted inside a loop. Change listeners are called
 * on the looper of the thread that added them, after a commit that changed the rows or their
 * field values.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /**
     * Every OrderedRealmCollectionChangeListener callback gets this one empty change set, unlike
     * Realm, which passes the indices inserted, deleted and changed by the commit.
     */
    private static final OrderedCollectionChangeSet CHANGED = new OrderedCollectionChangeSet() {
    };

    private final Realm realm;
    private final RealmQuery.Spec<E> spec;
    private List<E> rows;
    private long rowsVersion;

    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private Handler handler;
    private List<Object[]> seen;

    RealmResults(Realm realm, RealmQuery.Spec<E> spec) {
        this.realm = realm;
        this.spec = spec;
    }

    private List<E> rows() {
        realm.checkIfValid();
        RealmStore store = realm.store;
        synchronized (store) {
            if (rows == null || rowsVersion != store.version()) {
                rows = spec.run(store);
                rowsVersion = store.version();
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        return new RealmResults<>(realm, spec.then(RealmQuery.order(spec.type, fieldNames, sortOrders)));
    }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(0);
    }

    public boolean deleteAllFromRealm() {
        List<E> r = new ArrayList<>(rows());
        realm.store.checkWrite();
        for (E e : r) ((RealmObject) e).deleteFromRealm();
        return !r.isEmpty();
    }

    public void setValue(String fieldName, Object value) {
        realm.store.setValue(new ArrayList<>(rows()), fieldName, value);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.store.observe(this, false);
    }

    private void addListener(Object listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.checkIfValid();
        Looper looper = Looper.myLooper();
        if (looper == null) throw new IllegalStateException("Listeners cannot be used on current thread.");
        if (listeners.isEmpty()) {
            handler = new Handler(looper);
            seen = fingerprint(rows());
            realm.store.observe(this, true);
        }
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    private void removeListener(Object listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) realm.store.observe(this, false);
    }

    /** Called by the store after a commit, on the committing thread. */
    void storeChanged() {
        Handler h = handler;
        if (h != null) h.post(this::deliver);
    }

    @SuppressWarnings("unchecked")
    private void deliver() {
        if (realm.isClosed()) {
            realm.store.observe(this, false);
            return;
        }
        List<Object[]> now = fingerprint(rows());
        // A commit that writes the same values again raises no callback here, whereas Realm treats
        // a write of an equal value as a change and notifies.
        if (same(now, seen)) return;
        seen = now;
        for (Object listener : listeners) {
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
            } else {
                ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, CHANGED);
            }
        }
    }

    /** Each row with the values of its persisted fields. */
    private static List<Object[]> fingerprint(List<?> rows) {
        List<Object[]> result = new ArrayList<>(rows.size());
        for (Object row : rows) {
            List<Object> values = new ArrayList<>();
            values.add(row);
            for (Field f : RealmStore.model(row.getClass()).fields.values()) values.add(RealmStore.get(row, f));
            result.add(values.toArray());
        }
        return result;
    }

    private static boolean same(List<Object[]> a, List<Object[]> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            Object[] x = a.get(i);
            Object[] y = b.get(i);
            if (x.length != y.length) return false;
            for (int j = 0; j < x.length; j++) {
                // A field holding another model is compared by identity, so a change made inside a
                // linked object raises no callback here, while Realm also reports changes to
                // objects linked from the results.
                boolean equal = x[j] instanceof RealmModel ? x[j] == y[j] : Objects.equals(x[j], y[j]);
                if (!equal) return false;
            }
        }
        return true;
    }
}
