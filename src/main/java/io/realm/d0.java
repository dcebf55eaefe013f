/*
 * Implements the managed side of a RealmSet by forwarding its Set operations to the
 * ManagedSetStrategy in field a, whose realm, OsSet, observer list, value class and class name
 * these calls share. Bulk operations take a native path when the argument is itself a RealmSet,
 * passing that set's OsSet and an operation code to applyCollectionOperation. Otherwise they
 * type-check against the value class first, so a mismatch throws before anything changes. Listener
 * methods start native listening when the observer list gains its first entry and stop it when the
 * list empties. Aggregates run through a query built by where().
 */
package io.realm;

import io.realm.internal.ObservableSet;
import io.realm.internal.ObserverPairList;
import io.realm.internal.OsSet;
import io.realm.internal.OsSharedRealm;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import unnamed.ChangeListenerWrapper;
import unnamed.ManagedSetStrategy;
import unnamed.ObjectSetIterator;
import unnamed.PrimitiveSetIterator;
import unnamed.RealmSetBase;
import unnamed.SetIterator;
import unnamed.StringTrimmer;

/**
 * Managed set operations, forwarded to the underlying {@link OsSet} through a {@link ManagedSetStrategy}.
 */
public final class d0 extends RealmSetBase {

    /**
     * Because it is final, this object stays tied to one realm and one OsSet, and a frozen copy
     * comes back as a new RealmSet instead.
     */
    public final ManagedSetStrategy a;
    /**
     * Read only by toArray(Object[]), for its type check and for allocating a larger array; other
     * methods use the strategy's valueClass, and the two are not compared here.
     */
    public final Class b;

    public d0(ManagedSetStrategy strategy, Class elementClass) {
        this.a = strategy;
        b = elementClass;
    }

    // Adds a change listener for the given set.
    @Override
    public final void a(RealmSet set, RealmChangeListener listener) {
        ManagedSetStrategy strategy = this.a;
        // The plain listener is wrapped so it can sit in the same observer list as the
        // SetChangeListener entries that b adds.
        ChangeListenerWrapper wrapper = new ChangeListenerWrapper(listener, 0);
        // This check runs before the list or native state is touched, so if it throws, nothing is
        // registered.
        CollectionUtils.checkForAddRemoveListener(strategy.realm, wrapper, true);
        ObserverPairList observerPairs = strategy.observerPairs;
        // startListening is called only when the list was empty, so later listeners join an OsSet
        // that is already listening.
        if (observerPairs.isEmpty()) {
            strategy.osSet.startListening(strategy);
        }
        observerPairs.add(new ObservableSet.SetObserverPair<>(set, wrapper));
    }

    @Override
    public final boolean add(Object object) {
        return a.add(object);
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection == null) {
            throw new NullPointerException("Collection must not be null.");
        }
        ManagedSetStrategy strategy = this.a;
        boolean changed;
        // A RealmSet argument is handed whole to native code with that set's OsSet, taken from its
        // setStrategy.d(), and no per-element type check runs on this path.
        if (ManagedSetStrategy.isRealmSet(collection)) {
            changed = strategy.applyCollectionOperation(((RealmSet) collection).setStrategy.d(),
                    OsSet.ExternalCollectionOperation.ADD_ALL);
        } else {
            // Null elements skip the check and are left to strategy.addAll. Any other element must
            // be assignable to the value class: adding Integers [1, null] to a Long set throws at
            // 1 before addAll runs, so the set is unchanged.
            if (!collection.isEmpty()) {
                for (Object element : collection) {
                    if (element != null) {
                        Class elementClass = element.getClass();
                        if (!strategy.valueClass.isAssignableFrom(elementClass)) {
                            throw new ClassCastException("Set contents and collection must be the same type when calling 'addAll'.");
                        }
                    }
                }
            }
            changed = strategy.addAll(collection);
        }
        return changed;
    }

    @Override
    public final double average(String fieldName) {
        // Like max, min, sum and the date variants, this builds a fresh query over the set and
        // aggregates the named field.
        return a.where().average(fieldName);
    }

    // Adds a set change listener for the given set.
    @Override
    public final void b(RealmSet set, SetChangeListener listener) {
        ManagedSetStrategy strategy = this.a;
        // Unlike a, this stores the SetChangeListener without a wrapper; the same empty-list rule
        // governs startListening.
        CollectionUtils.checkForAddRemoveListener(strategy.realm, listener, true);
        ObserverPairList observerPairs = strategy.observerPairs;
        if (observerPairs.isEmpty()) {
            strategy.osSet.startListening(strategy);
        }
        observerPairs.add(new ObservableSet.SetObserverPair<>(set, listener));
    }

    // Returns a frozen copy of this set.
    @Override
    public final RealmSet c_3() {
        ManagedSetStrategy strategy = this.a;
        // The realm is frozen first and the OsSet is then frozen against that frozen realm's
        // shared realm, so the returned set and its realm match, while the live set is left as it
        // was.
        BaseRealm frozenRealm = strategy.realm.freeze();
        OsSharedRealm sharedRealm = frozenRealm.sharedRealm;
        OsSet frozenSet = strategy.osSet.freeze(sharedRealm);
        return new RealmSet<>(frozenRealm, frozenSet, strategy.valueClass);
    }

    @Override
    public final void clear() {
        a.osSet.clear();
    }

    @Override
    public final boolean contains(Object object) {
        ManagedSetStrategy strategy = this.a;
        // A null argument skips the type check and goes straight to strategy.contains. A non-null
        // object of another class throws ClassCastException instead of returning false.
        if (object != null) {
            Class objectClass = object.getClass();
            if (!strategy.valueClass.isAssignableFrom(objectClass)) {
                throw new ClassCastException("Set contents and object must be the same type when calling 'contains'.");
            }
        }
        return strategy.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        if (collection == null) {
            throw new NullPointerException("Collection must not be null.");
        }
        ManagedSetStrategy strategy = this.a;
        boolean result;
        if (ManagedSetStrategy.isRealmSet(collection)) {
            result = strategy.applyCollectionOperation(((RealmSet) collection).setStrategy.d(),
                    OsSet.ExternalCollectionOperation.CONTAINS_ALL);
        } else {
            // Ordinary collections are checked as a whole by isValueClassCollection before the
            // lookup, so a rejected collection throws rather than returning false.
            if (!strategy.isValueClassCollection(collection)) {
                throw new ClassCastException("Set contents and collection must be the same type when calling 'containsAll'.");
            }
            result = strategy.containsAll(collection);
        }
        return result;
    }

    // Returns the underlying OsSet.
    @Override
    public final OsSet d() {
        return a.osSet;
    }

    @Override
    public final boolean deleteAllFromRealm() {
        ManagedSetStrategy strategy = this.a;
        // The realm is checked before the size is read. An empty set returns false without calling
        // deleteAll, so true means deleteAll ran on a non-empty set.
        strategy.realm.checkIfValid();
        OsSet osSet = strategy.osSet;
        if (Long.valueOf(osSet.size()).intValue() == 0) {
            return false;
        }
        osSet.deleteAll();
        return true;
    }

    // Returns the value class of the set's elements.
    @Override
    public final Class e() {
        return a.valueClass;
    }

    // Returns the class name of the set's elements.
    @Override
    public final String f() {
        return a.className;
    }

    // Removes all listeners.
    @Override
    public final void g() {
        ManagedSetStrategy strategy = this.a;
        // The same check used when adding runs here with no listener and false; then every
        // observer is dropped and native listening stops, however many listeners were registered.
        CollectionUtils.checkForAddRemoveListener(strategy.realm, null, false);
        strategy.observerPairs.clear();
        strategy.osSet.stopListening();
    }

    // Removes a change listener from the given set.
    @Override
    public final void h(RealmSet set, RealmChangeListener listener) {
        ManagedSetStrategy strategy = this.a;
        ChangeListenerWrapper wrapper = new ChangeListenerWrapper(listener, 1);
        ObserverPairList observerPairs = strategy.observerPairs;
        observerPairs.remove(set, wrapper);
        // Native listening stops only once the last observer is gone; while any observer remains,
        // it keeps running.
        if (observerPairs.isEmpty()) {
            strategy.osSet.stopListening();
        }
    }

    // Removes a set change listener from the given set.
    @Override
    public final void i(RealmSet set, SetChangeListener listener) {
        ManagedSetStrategy strategy = this.a;
        ObserverPairList observerPairs = strategy.observerPairs;
        observerPairs.remove(set, listener);
        if (observerPairs.isEmpty()) {
            strategy.osSet.stopListening();
        }
    }

    @Override
    public final boolean isEmpty() {
        return Long.valueOf(a.osSet.size()).intValue() == 0;
    }

    @Override
    public final boolean isFrozen() {
        return a.realm.isFrozen();
    }

    @Override
    public final boolean isValid() {
        ManagedSetStrategy strategy = this.a;
        // A closed realm short-circuits to false, so the OsSet is asked about validity only while
        // its realm is open.
        return strategy.realm.isClosed() ? false : strategy.osSet.isValid();
    }

    @Override
    public final Iterator iterator() {
        ManagedSetStrategy strategy = this.a;
        Class valueClass = strategy.valueClass;
        OsSet osSet = strategy.osSet;
        BaseRealm realm = strategy.realm;
        SetIterator setIterator;
        // The iterator is chosen by exact class identity. Each listed value type gets a
        // PrimitiveSetIterator with its own fixed code, and a subclass of a listed type matches no
        // branch.
        if (valueClass == Boolean.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 1);
        } else if (valueClass == String.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 12);
        } else if (valueClass == Integer.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 7);
        } else if (valueClass == Long.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 8);
        } else if (valueClass == Short.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 11);
        } else if (valueClass == Byte.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 2);
        } else if (valueClass == Float.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 6);
        } else if (valueClass == Double.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 5);
        } else if (valueClass == byte[].class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 0);
        } else if (valueClass == Date.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 3);
        } else if (valueClass == Decimal128.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 4);
        } else if (valueClass == ObjectId.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 9);
        } else if (valueClass == UUID.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 13);
        } else if (valueClass == RealmAny.class) {
            setIterator = new PrimitiveSetIterator(osSet, realm, 10);
        } else if (valueClass == DynamicRealmObject.class) {
            setIterator = new ObjectSetIterator(osSet, realm, strategy.className, 0);
        } else {
            // Any other class that is not a RealmModel throws; a Character set, for example, fails
            // with "Unknown class for iterator: Character".
            if (!RealmModel.class.isAssignableFrom(valueClass)) {
                throw new IllegalArgumentException("Unknown class for iterator: ".concat(valueClass.getSimpleName()));
            }
            setIterator = new ObjectSetIterator(osSet, realm, valueClass, 1);
        }
        return setIterator;
    }

    @Override
    public final Number max(String fieldName) {
        return a.where().max(fieldName);
    }

    @Override
    public final Date maxDate(String fieldName) {
        return a.where().maximumDate(fieldName);
    }

    @Override
    public final Number min(String fieldName) {
        return a.where().min(fieldName);
    }

    @Override
    public final Date minDate(String fieldName) {
        return a.where().minimumDate(fieldName);
    }

    @Override
    public final boolean remove(Object object) {
        ManagedSetStrategy strategy = this.a;
        if (object != null) {
            Class objectClass = object.getClass();
            if (!strategy.valueClass.isAssignableFrom(objectClass)) {
                throw new ClassCastException("Set contents and object must be the same type when calling 'remove'.");
            }
        }
        return strategy.remove(object);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection == null) {
            throw new NullPointerException("Collection must not be null.");
        }
        ManagedSetStrategy strategy = this.a;
        boolean changed;
        // RealmSet arguments go to native code as one REMOVE_ALL operation; retainAll below does
        // the same with RETAIN_ALL.
        if (ManagedSetStrategy.isRealmSet(collection)) {
            changed = strategy.applyCollectionOperation(((RealmSet) collection).setStrategy.d(),
                    OsSet.ExternalCollectionOperation.REMOVE_ALL);
        } else {
            if (!strategy.isValueClassCollection(collection)) {
                throw new ClassCastException("Set contents and collection must be the same type when calling 'removeAll'.");
            }
            changed = strategy.removeAll(collection);
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        if (collection == null) {
            throw new NullPointerException("Collection must not be null.");
        }
        ManagedSetStrategy strategy = this.a;
        boolean changed;
        if (ManagedSetStrategy.isRealmSet(collection)) {
            changed = strategy.applyCollectionOperation(((RealmSet) collection).setStrategy.d(),
                    OsSet.ExternalCollectionOperation.RETAIN_ALL);
        } else {
            if (!strategy.isValueClassCollection(collection)) {
                throw new ClassCastException("Set contents and collection must be the same type when calling 'retainAll'.");
            }
            changed = strategy.retainAll(collection);
        }
        return changed;
    }

    @Override
    public final int size() {
        return Long.valueOf(a.osSet.size()).intValue();
    }

    @Override
    public final Number sum(String fieldName) {
        return a.where().sum(fieldName);
    }

    @Override
    public final Object[] toArray() {
        // The array is sized once from the native size and then filled slot by slot in iterator
        // order; an empty set yields a zero-length array.
        Object[] array = new Object[Long.valueOf(a.osSet.size()).intValue()];
        SetIterator setIterator = (SetIterator) iterator();
        int i = 0;
        while (setIterator.hasNext()) {
            array[i] = setIterator.next();
            i++;
        }
        return array;
    }

    @Override
    public final RealmQuery where() {
        return a.where();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        if (array == null) {
            throw new NullPointerException("Cannot pass a null array when calling 'toArray'.");
        }
        // The check compares simple class names, not classes. For a Long set, a Long[] passes,
        // while an Object[] throws "Array type must be of type 'Long' but it was of type 'Object'"
        // even though it could hold the elements.
        Class elementClass = b;
        String expectedName = elementClass.getSimpleName();
        String actualName = array.getClass().getComponentType().getSimpleName();
        if (!expectedName.equals(actualName)) {
            throw new ArrayStoreException(StringTrimmer.concat("Array type must be of type '", expectedName,
                    "' but it was of type '", actualName, "'."));
        }
        long size = Long.valueOf(a.osSet.size()).intValue();
        Object[] result;
        // The condition reduces to array.length < size. With size 3, a length-2 array is replaced
        // by a new length-3 array of the element class, while a length-3 or length-5 array is
        // filled in place.
        if (array.length != size && array.length <= size) {
            result = (Object[]) Array.newInstance(elementClass, (int) size);
        } else {
            result = array;
        }
        SetIterator setIterator = (SetIterator) iterator();
        int i = 0;
        while (setIterator.hasNext()) {
            Object element = setIterator.next();
            if (element == null) {
                result[i] = null;
            } else {
                result[i] = element;
            }
            i++;
        }
        // Mark the end of the elements when the given array is larger than the set.
        if (array.length > size) {
            // Here i equals size, so only the slot just past the elements is nulled: with size 3
            // and length 5, index 3 becomes null and index 4 keeps whatever the caller put there.
            result[i] = null;
        }
        return result;
    }

    @Override
    public final boolean isLoaded() {
        // These three methods return fixed true values, and load does no work.
        return true;
    }

    @Override
    public final boolean isManaged() {
        return true;
    }

    @Override
    public final boolean load() {
        return true;
    }
}
