// Stand-in for Realm's io.realm.Realm (Realm is not served by any registry here).
// A plain in-memory object store shared by the whole process: every Realm instance from
// getDefaultInstance() sees the same rows, so rows written on one screen are read on the next.
// Objects are stored as given (no copies); insertOrUpdate replaces the stored object whose
// @PrimaryKey field has the same value. Writes must happen inside beginTransaction() /
// commitTransaction(), as with the real library. Being in memory, the store lives as long as the
// application: Realm.init with a new Application (a new process) starts it empty.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static final Object LOCK = new Object();
    /** Stored objects per class, in insertion order. Guarded by LOCK. */
    private static final Map<Class<?>, List<RealmObject>> STORE = new LinkedHashMap<>();
    private static Context appContext;

    private boolean inTransaction;
    private boolean closed;

    private Realm() {
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            if (appContext != app) {
                STORE.clear();
                appContext = app;
            }
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (appContext == null) {
                throw new IllegalStateException(
                        "Call `Realm.init(Context)` before calling this method.");
            }
        }
        return new Realm();
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        inTransaction = false;
    }

    public void deleteAll() {
        checkWritable();
        synchronized (LOCK) {
            STORE.clear();
        }
    }

    public void insertOrUpdate(RealmObject object) {
        checkWritable();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        Field key = primaryKeyField(object.getClass());
        synchronized (LOCK) {
            List<RealmObject> rows = STORE.get(object.getClass());
            if (rows == null) {
                rows = new ArrayList<>();
                STORE.put(object.getClass(), rows);
            }
            if (key != null) {
                Object keyValue = readField(key, object);
                for (int i = 0; i < rows.size(); i++) {
                    Object other = readField(key, rows.get(i));
                    if (keyValue == null ? other == null : keyValue.equals(other)) {
                        rows.set(i, object);
                        return;
                    }
                }
            }
            if (!rows.contains(object)) {
                rows.add(object);
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public void close() {
        closed = true;
        inTransaction = false;
    }

    /** A snapshot of the stored objects of one class. */
    @SuppressWarnings("unchecked")
    <E> List<E> rowsOf(Class<E> clazz) {
        checkOpen();
        synchronized (LOCK) {
            List<RealmObject> rows = STORE.get(clazz);
            return rows == null ? new ArrayList<E>() : new ArrayList<>((List<E>) rows);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkWritable() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object readField(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
