// Stand-in for the missing Realm runtime (io.realm:realm-android-library, not usable here: native code for Android
// ABIs only, and its POM names jars that the registry lacks), with only what the app uses.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A query over the stored objects of one class. Field names may follow links with dots
 * ("syncState.id"); a condition on a path that crosses a null link does not match.
 */
public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean matches(Object value);
    }

    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();
    private String sortField;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, actual -> same(actual, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, actual -> same(actual, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, actual -> same(actual, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return add(fieldName, actual -> same(actual, value));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        final List<Long> list = Arrays.asList(values);
        return add(fieldName, actual -> {
            for (Long value : list) {
                if (same(actual, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Ascending order of the field (null values first). */
    public RealmQuery<E> sort(String fieldName) {
        path(clazz, fieldName);
        sortField = fieldName;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E item : Realm.table(clazz)) {
            if (matches(item)) {
                found.add(item);
            }
        }
        if (sortField != null) {
            Collections.sort(found, new Comparator<E>() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public int compare(E a, E b) {
                    Object x = value(a, sortField);
                    Object y = value(b, sortField);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : -1) : 1;
                    }
                    return ((Comparable) x).compareTo(y);
                }
            });
        }
        return new RealmResults<>(found);
    }

    /** The first match, or null. */
    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        // Only the existence of the path's fields is checked. A value of another type, such as a
        // Long against a boolean field, just never matches here, whereas Realm rejects such a
        // query with an IllegalArgumentException.
        path(clazz, fieldName);
        fields.add(fieldName);
        conditions.add(condition);
        return this;
    }

    private boolean matches(E item) {
        for (int i = 0; i < conditions.size(); i++) {
            if (!conditions.get(i).matches(value(item, fields.get(i)))) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object actual, Object expected) {
        if (actual == null || expected == null) {
            return actual == expected;
        }
        if (actual instanceof Number && expected instanceof Number) {
            if (actual instanceof Double || actual instanceof Float || expected instanceof Double || expected instanceof Float) {
                return ((Number) actual).doubleValue() == ((Number) expected).doubleValue();
            }
            return ((Number) actual).longValue() == ((Number) expected).longValue();
        }
        if (actual instanceof Date && expected instanceof Date) {
            return ((Date) actual).getTime() == ((Date) expected).getTime();
        }
        return actual.equals(expected);
    }

    /** The value at the path, or null when a link on the way is null. */
    static Object value(Object item, String fieldName) {
        Object current = item;
        for (Field field : path(item.getClass(), fieldName)) {
            if (current == null) {
                return null;
            }
            try {
                current = field.get(current);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
    }

    /** The fields of a dotted path; Realm rejects a query on a field the class lacks. */
    static List<Field> path(Class<?> clazz, String fieldName) {
        List<Field> path = new ArrayList<>();
        Class<?> current = clazz;
        for (String name : fieldName.split("\\.")) {
            Field field = field(current, name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + current.getSimpleName() + "'.");
            }
            path.add(field);
            current = field.getType();
        }
        return path;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
