// Stand-in for the missing Realm runtime (io.realm:realm-android-library, not usable here: native code for Android
// ABIs only, and its POM names jars that the registry lacks), with only what the app uses.
package io.realm;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The default Realm: the stored objects of each model class, kept in memory and written to the
 * app's SharedPreferences (as JSON, one entry per class) when a write transaction commits. A
 * transaction that throws is cancelled: what it changed is dropped and the last committed state
 * is read again. Unlike Realm, copyToRealm stores the given object itself (it becomes managed), and
 * links to other objects are stored by value.
 */
public class Realm implements Closeable {

    /** The work of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    static final String PREFERENCES = "default.realm";

    private static final Object LOCK = new Object();
    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    private static Context context;
    private static Gson gson;
    /** The thread running a write transaction, or null. */
    private static Thread writer;

    private boolean closed;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (Realm.context == null) {
            Context application = context.getApplicationContext();
            Realm.context = application != null ? application : context;
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (Realm.class) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
        }
        // Every call makes a new instance, while Realm keeps one reference-counted instance per
        // thread and hands it out again until it has been closed as often as it was opened.
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        // No thread is checked here, unlike Realm, which throws when an instance is used on a
        // thread other than the one that opened it.
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    /** Runs the transaction under the write lock and commits it, or cancels it if it throws. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        synchronized (LOCK) {
            if (writer == Thread.currentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            writer = Thread.currentThread();
            try {
                transaction.execute(this);
                save();
            } catch (RuntimeException | Error e) {
                TABLES.clear();
                throw e;
            } finally {
                writer = null;
            }
        }
    }

    /** Stores the object; an object whose primary key is already stored is refused. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (LOCK) {
            List<RealmObject> table = load(object.getClass());
            if (indexOf(table, object) >= 0) {
                return object;
            }
            Field key = primaryKey(object.getClass());
            if (key != null && find(table, key, get(key, object)) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
            }
            table.add(object);
            object.managed = true;
            return object;
        }
    }

    /**
     * Stores the object, or copies its fields into the stored object with the same primary key and
     * returns that one.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass().getName());
        }
        synchronized (LOCK) {
            List<RealmObject> table = load(object.getClass());
            RealmObject stored = find(table, key, get(key, object));
            if (stored == null) {
                table.add(object);
                object.managed = true;
                return object;
            }
            if (stored != object) {
                copyFields(object, stored);
            }
            return (E) stored;
        }
    }

    /** An unmanaged copy of a stored object, linked objects included, readable after close. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        synchronized (LOCK) {
            // Any object is copied here, managed or not; Realm refuses an object that is not a
            // valid managed one with an IllegalArgumentException.
            return (E) gson().fromJson(gson().toJson(object), object.getClass());
        }
    }

    /** Unmanaged copies of stored objects, in their order. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    @Override
    public void close() {
        // Only this instance becomes unusable; objects it returned stay readable, whereas in Realm
        // the managed objects of a closed instance can no longer be read.
        closed = true;
    }

    // ------------------------------------------------------------------ shared by queries and objects

    /** A snapshot of the stored objects of the class. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> table(Class<E> clazz) {
        synchronized (LOCK) {
            return new ArrayList<>((List<E>) (List<?>) load(clazz));
        }
    }

    static boolean contains(RealmObject object) {
        synchronized (LOCK) {
            return indexOf(load(object.getClass()), object) >= 0;
        }
    }

    static void remove(RealmObject object) {
        checkInTransaction();
        synchronized (LOCK) {
            List<RealmObject> table = load(object.getClass());
            int index = indexOf(table, object);
            if (index < 0) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            table.remove(index);
        }
    }

    private static void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static int indexOf(List<RealmObject> table, RealmObject object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static RealmObject find(List<RealmObject> table, Field key, Object value) {
        for (RealmObject stored : table) {
            Object storedValue = get(key, stored);
            if (storedValue == null ? value == null : storedValue.equals(value)) {
                return stored;
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(RealmObject from, RealmObject to) {
        for (Class<?> c = from.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    // ------------------------------------------------------------------ storage

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static Type listOf(Class<?> clazz) {
        return TypeToken.getParameterized(List.class, clazz).getType();
    }

    /** The class's table, read from storage the first time. Called under LOCK. */
    private static List<RealmObject> load(Class<?> clazz) {
        List<RealmObject> table = TABLES.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            String json = preferences().getString(clazz.getName(), null);
            if (json != null) {
                List<RealmObject> stored = gson().fromJson(json, listOf(clazz));
                for (RealmObject object : stored) {
                    object.managed = true;
                    table.add(object);
                }
            }
            TABLES.put(clazz, table);
        }
        return table;
    }

    /** Writes every table in memory. Called under LOCK. */
    private static void save() {
        SharedPreferences.Editor editor = preferences().edit();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : TABLES.entrySet()) {
            editor.putString(entry.getKey().getName(), gson().toJson(entry.getValue(), listOf(entry.getKey())));
        }
        editor.commit();
    }

    private static Gson gson() {
        if (gson == null) {
            // Dates as epoch milliseconds, so they keep their precision whatever the locale.
            gson = new GsonBuilder().registerTypeHierarchyAdapter(Date.class, new TypeAdapter<Date>() {
                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.value(value.getTime());
                    }
                }

                @Override
                public Date read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return new Date(in.nextLong());
                }
            }).create();
        }
        return gson;
    }
}
