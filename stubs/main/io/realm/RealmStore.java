/*
 * Part of the Realm stand-in (io.realm:realm-android-library can't load its native engine on a
 * plain JVM): the in-memory contents of one Realm file. Each model class is a table of its stored
 * instances keyed by primary key, in insertion order. The version counts every change made through
 * the API (create, delete, setValue, commit), so live results know when to query again; a field
 * assigned directly on a stored object is seen by results at the next such change.
 * Writes need the write lock, taken by Realm.beginTransaction. cancelTransaction takes back the
 * objects created and deleted in the transaction; direct field assignments can't be seen and stay.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * All threads share one copy of the data, so objects created or deleted inside an open transaction
 * are seen by readers on other threads before the commit, unlike Realm, where each thread sees
 * only committed versions.
 */
final class RealmStore {

    /** The persisted fields of a model class (its own and inherited, up to RealmObject). */
    static final class Model {
        final Class<?> type;
        final Map<String, Field> fields = new LinkedHashMap<>();
        Field primaryKey;

        Model(Class<?> type) {
            this.type = type;
            for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    fields.putIfAbsent(f.getName(), f);
                    if (primaryKey == null && f.isAnnotationPresent(PrimaryKey.class)) primaryKey = f;
                }
            }
        }

        Field field(String name) {
            Field f = fields.get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name
                        + "' not found in class '" + type.getSimpleName() + "'.");
            }
            return f;
        }
    }

    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();

    static Model model(Class<?> type) {
        if (!RealmObject.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm.");
        }
        return MODELS.computeIfAbsent(type, Model::new);
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a field, converting a number to the field's numeric type. */
    static void set(Object object, Field field, Object value) {
        Class<?> t = field.getType();
        // Only numbers are converted, unlike RealmResults.setValue in Realm, which also converts a
        // String into the field's type.
        if (value instanceof Number) {
            Number n = (Number) value;
            if (t == int.class || t == Integer.class) value = n.intValue();
            else if (t == long.class || t == Long.class) value = n.longValue();
            else if (t == double.class || t == Double.class) value = n.doubleValue();
            else if (t == float.class || t == Float.class) value = n.floatValue();
            else if (t == short.class || t == Short.class) value = n.shortValue();
            else if (t == byte.class || t == Byte.class) value = n.byteValue();
        }
        if (value == null && t.isPrimitive()) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Primary key values as map keys: all whole numbers as Long. */
    private static Object key(Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    final String name;
    final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion = -1;
    private long version;
    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    private final List<RealmObject> created = new ArrayList<>();
    private final List<RealmObject> deleted = new ArrayList<>();
    private final Set<RealmResults<?>> observed = Collections.newSetFromMap(new IdentityHashMap<>());

    RealmStore(String name) {
        this.name = name;
    }

    /** Checks the schema version of a configuration opening this file. */
    synchronized void open(RealmConfiguration configuration) {
        // Only the version numbers are compared: Realm also asks for a migration when the model
        // classes change under the same version, and signals it with
        // RealmMigrationNeededException, not IllegalStateException.
        if (schemaVersion >= 0 && schemaVersion != configuration.schemaVersion) {
            if (!configuration.deleteRealmIfMigrationNeeded) {
                throw new IllegalStateException("Migration is required due to the schema version changing from "
                        + schemaVersion + " to " + configuration.schemaVersion + " in " + name);
            }
            for (Map<Object, RealmObject> table : tables.values()) {
                for (RealmObject o : table.values()) gone(o);
            }
            tables.clear();
            version++;
        }
        schemaVersion = configuration.schemaVersion;
    }

    synchronized long version() {
        return version;
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    synchronized List<RealmObject> rows(Class<?> type) {
        Map<Object, RealmObject> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table.values());
    }

    synchronized <E> E create(Class<E> type, Object primaryKey) {
        checkWrite();
        Model model = model(type);
        if (model.primaryKey == null) {
            throw new IllegalArgumentException("'" + type.getSimpleName() + "' has no primary key defined.");
        }
        Map<Object, RealmObject> table = tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
        Object key = key(primaryKey);
        // Realm signals a duplicate key with RealmPrimaryKeyConstraintException; this stub throws
        // IllegalArgumentException.
        if (table.containsKey(key)) {
            throw new IllegalArgumentException("Primary key value already exists: '" + primaryKey
                    + "' in " + type.getSimpleName() + ".");
        }
        RealmObject object;
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + type.getName(), e);
        }
        set(object, model.primaryKey, primaryKey);
        object.realm$store = this;
        table.put(key, object);
        created.add(object);
        version++;
        return type.cast(object);
    }

    synchronized void delete(RealmObject object) {
        checkWrite();
        Map<Object, RealmObject> table = tables.get(object.getClass());
        if (table != null) table.values().remove(object);
        gone(object);
        deleted.add(object);
        version++;
    }

    synchronized void setValue(List<?> objects, String fieldName, Object value) {
        checkWrite();
        if (objects.isEmpty()) return;
        Field field = model(objects.get(0).getClass()).field(fieldName);
        for (Object o : objects) set(o, field, value);
        version++;
    }

    private static void gone(RealmObject object) {
        object.realm$store = null;
        object.realm$deleted = true;
    }

    void begin() {
        writeLock.lock();
        synchronized (this) {
            created.clear();
            deleted.clear();
        }
    }

    void commit() {
        List<RealmResults<?>> toTell;
        synchronized (this) {
            created.clear();
            deleted.clear();
            version++;
            toTell = new ArrayList<>(observed);
        }
        writeLock.unlock();
        for (RealmResults<?> results : toTell) results.storeChanged();
    }

    /**
     * Only created and deleted objects are restored; values written by setValue or by direct field
     * assignment stay, unlike Realm, where cancelTransaction discards every change of the
     * transaction.
     */
    void cancel() {
        synchronized (this) {
            for (RealmObject o : created) {
                Map<Object, RealmObject> table = tables.get(o.getClass());
                if (table != null) table.values().remove(o);
                gone(o);
            }
            for (int i = deleted.size() - 1; i >= 0; i--) {
                RealmObject o = deleted.get(i);
                if (created.contains(o)) continue;
                Model model = model(o.getClass());
                tables.computeIfAbsent(o.getClass(), t -> new LinkedHashMap<>())
                        .put(key(get(o, model.primaryKey)), o);
                o.realm$store = this;
                o.realm$deleted = false;
            }
            created.clear();
            deleted.clear();
            version++;
        }
        writeLock.unlock();
    }

    synchronized void observe(RealmResults<?> results, boolean on) {
        if (on) observed.add(results);
        else observed.remove(results);
    }
}
