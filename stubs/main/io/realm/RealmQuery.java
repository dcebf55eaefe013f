/*
 * Stand-in for io.realm.RealmQuery (io.realm:realm-android-library): a query over one model class,
 * evaluated for real on the stored objects' fields. Conditions are joined by AND; or() starts a
 * new alternative of the current group (AND binds tighter than OR, as in Realm); not() negates the
 * next condition or group; a field name may be a link path such as "user.userId". Sorts and limits
 * apply in the order they were given.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    /** One field, reached from the query's class through zero or more links. */
    private static final class Path {
        final String name;
        final Field[] fields;

        Path(Class<?> type, String name) {
            this.name = name;
            String[] parts = name.split("\\.", -1);
            fields = new Field[parts.length];
            Class<?> c = type;
            for (int i = 0; i < parts.length; i++) {
                fields[i] = RealmStore.model(c).field(parts[i]);
                if (i < parts.length - 1) {
                    c = fields[i].getType();
                    if (!RealmObject.class.isAssignableFrom(c)) {
                        throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' in '"
                                + name + "' is not a link.");
                    }
                }
            }
        }

        Class<?> type() {
            return fields[fields.length - 1].getType();
        }

        /** The field's value; null when a link on the way is null or points at a deleted object. */
        Object value(Object row) {
            Object o = row;
            for (Field f : fields) {
                o = RealmStore.get(o, f);
                if (o == null || (o instanceof RealmObject && ((RealmObject) o).realm$deleted)) return null;
            }
            return o;
        }

        boolean isWholeNumber() {
            Class<?> t = type();
            return t == int.class || t == Integer.class || t == long.class || t == Long.class
                    || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
        }

        boolean isNumber() {
            Class<?> t = type();
            return isWholeNumber() || t == double.class || t == Double.class || t == float.class || t == Float.class;
        }

        /** Realm refuses a value of another kind than the field, and null for a required field. */
        void check(Object value) {
            Class<?> t = type();
            if (value == null) {
                if (t.isPrimitive()) {
                    throw new IllegalArgumentException("Field '" + name + "' does not support null values.");
                }
                return;
            }
            boolean ok = value instanceof Number ? isNumber()
                    : value instanceof Boolean ? (t == boolean.class || t == Boolean.class)
                    : t.isInstance(value);
            if (!ok) {
                throw new IllegalArgumentException("Field '" + name + "': type mismatch with "
                        + value.getClass().getSimpleName() + ".");
            }
        }
    }

    private static boolean wholeNumber(Object o) {
        return o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte;
    }

    /** Compares two non-null values of one kind. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (wholeNumber(a) && wholeNumber(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a.equals(b);
    }

    /** A group of conditions: alternatives (OR) of terms, each term all of its conditions (AND). */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> terms = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            terms.add(new ArrayList<>());
        }

        Predicate<Object> frozen() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> term : terms) copy.add(new ArrayList<>(term));
            boolean not = negated;
            return row -> {
                for (List<Predicate<Object>> term : copy) {
                    boolean all = true;
                    for (Predicate<Object> p : term) {
                        if (!p.test(row)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) return !not;
                }
                return not;
            };
        }
    }

    /** What a query or results run: the class, the conditions and the sorts/limits in order. */
    static final class Spec<E> {
        final Class<E> type;
        final Predicate<Object> where;
        final List<Object> steps;

        Spec(Class<E> type, Predicate<Object> where, List<Object> steps) {
            this.type = type;
            this.where = where;
            this.steps = steps;
        }

        Spec<E> then(Object step) {
            List<Object> more = new ArrayList<>(steps);
            more.add(step);
            return new Spec<>(type, where, more);
        }

        @SuppressWarnings("unchecked")
        List<E> run(RealmStore store) {
            List<E> rows = new ArrayList<>();
            for (RealmObject o : store.rows(type)) {
                if (where.test(o)) rows.add((E) o);
            }
            for (Object step : steps) {
                if (step instanceof Comparator) {
                    rows.sort((Comparator<Object>) step);
                } else {
                    long limit = (Long) step;
                    if (rows.size() > limit) rows = new ArrayList<>(rows.subList(0, (int) limit));
                }
            }
            return rows;
        }
    }

    /** Sort on the fields in turn; nulls come first in ascending order, as in Realm. */
    static Comparator<Object> order(Class<?> type, String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || fieldNames.length == 0) {
            throw new IllegalArgumentException("You must provide at least one field name.");
        }
        if (sortOrders == null || sortOrders.length != fieldNames.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> result = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Path path = new Path(type, fieldNames[i]);
            boolean descending = sortOrders[i] == Sort.DESCENDING;
            Comparator<Object> one = (a, b) -> {
                Object x = path.value(a);
                Object y = path.value(b);
                int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : compare(x, y);
                return descending ? -c : c;
            };
            result = result == null ? one : result.thenComparing(one);
        }
        return result;
    }

    private final Realm realm;
    private final Class<E> type;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Object> steps = new ArrayList<>();
    private boolean notNext;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        RealmStore.model(type);
        groups.push(new Group(false));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        boolean not = notNext;
        notNext = false;
        List<List<Predicate<Object>>> terms = groups.peek().terms;
        terms.get(terms.size() - 1).add(not ? condition.negate() : condition);
        return this;
    }

    private RealmQuery<E> valueIs(Path path, Predicate<Object> test) {
        return add(row -> test.test(path.value(row)));
    }

    private RealmQuery<E> equal(String fieldName, Object value, boolean equal) {
        Path path = new Path(type, fieldName);
        path.check(value);
        return valueIs(path, v -> same(v, value) == equal);
    }

    private RealmQuery<E> oneOf(String fieldName, Object[] values) {
        Path path = new Path(type, fieldName);
        if (values == null || values.length == 0) return add(row -> false);
        for (Object v : values) path.check(v);
        List<Object> list = Arrays.asList(values.clone());
        return add(row -> {
            Object v = path.value(row);
            for (Object x : list) {
                if (same(v, x)) return true;
            }
            return false;
        });
    }

    private RealmQuery<E> compareTo(String fieldName, Object value, boolean greater) {
        Path path = new Path(type, fieldName);
        path.check(value);
        return valueIs(path, v -> v != null && (greater ? compare(v, value) > 0 : compare(v, value) < 0));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return equal(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return equal(fieldName, value, false);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return oneOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return oneOf(fieldName, values);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compareTo(fieldName, value, true);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compareTo(fieldName, value, true);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compareTo(fieldName, value, false);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return valueIs(new Path(type, fieldName), v -> v == null);
    }

    public RealmQuery<E> not() {
        notNext = !notNext;
        return this;
    }

    public RealmQuery<E> or() {
        List<List<Predicate<Object>>> terms = groups.peek().terms;
        if (terms.get(terms.size() - 1).isEmpty()) {
            throw new IllegalStateException("Missing left-hand side of OR.");
        }
        terms.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(notNext));
        notNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("Missing beginGroup() for endGroup().");
        return add(groups.pop().frozen());
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        steps.add(order(type, fieldNames, sortOrders));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        steps.add(limit);
        return this;
    }

    private Spec<E> spec() {
        realm.checkIfValid();
        if (groups.size() > 1) throw new IllegalStateException("Missing endGroup() for beginGroup().");
        return new Spec<>(type, groups.peek().frozen(), new ArrayList<>(steps));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, spec());
    }

    public E findFirst() {
        List<E> rows = spec().run(realm.store);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return spec().run(realm.store).size();
    }

    private List<Number> numbers(Path path) {
        if (!path.isNumber()) throw new IllegalArgumentException("Field '" + path.name + "' is not a number.");
        List<Number> values = new ArrayList<>();
        for (E row : spec().run(realm.store)) {
            Object v = path.value(row);
            if (v != null) values.add((Number) v);
        }
        return values;
    }

    /** The largest value (Long for whole-number fields, else Double), null when no row has one. */
    public Number max(String fieldName) {
        Path path = new Path(type, fieldName);
        Number max = null;
        for (Number n : numbers(path)) {
            if (max == null || compare(n, max) > 0) max = n;
        }
        if (max == null) return null;
        // A float field's maximum comes back as a Double in this stub, whereas Realm returns a
        // Float for float fields; whole-number fields give a Long in both.
        return path.isWholeNumber() ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    /** The sum (Long for whole-number fields, else Double); 0 when no row matches. */
    public Number sum(String fieldName) {
        Path path = new Path(type, fieldName);
        long whole = 0;
        double real = 0;
        for (Number n : numbers(path)) {
            whole += n.longValue();
            real += n.doubleValue();
        }
        return path.isWholeNumber() ? (Number) whole : (Number) real;
    }
}
