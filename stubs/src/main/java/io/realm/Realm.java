// Stand-in for Realm's io.realm.Realm (Realm is not served by any registry here).
// A plain in-memory object store shared by the whole process: every Realm instance from
// getDefaultInstance() sees the same rows, so rows written on one screen are read on the next.
// Objects are stored as given (no copies); insertOrUpdate replaces the stored object whose
// @PrimaryKey field has the same value. Being in memory, the store lives as long as the
// application: Realm.init with a new Application (a new process) starts it empty.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    /** Stored objects per class, in insertion order. */
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static Context appContext;

    public static synchronized void init(Context context) {
        if (appContext != context.getApplicationContext()) {
            STORE.clear();
            appContext = context.getApplicationContext();
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Writes take effect at once; the transaction calls only mark where they belong. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void close() {
    }

    public void deleteAll() {
        synchronized (Realm.class) {
            STORE.clear();
        }
    }

    public void insertOrUpdate(RealmObject object) {
        Field key = null;
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        synchronized (Realm.class) {
            List<RealmObject> rows = STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            for (int i = 0; key != null && i < rows.size(); i++) {
                if (Objects.equals(read(key.getName(), object), read(key.getName(), rows.get(i)))) {
                    rows.set(i, object);
                    return;
                }
            }
            rows.add(object);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** A snapshot of the stored objects of one class. */
    @SuppressWarnings("unchecked")
    static synchronized <E> List<E> rowsOf(Class<E> clazz) {
        List<RealmObject> rows = STORE.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>((List<E>) rows);
    }

    /** The value of the named field of a stored object. */
    static Object read(String fieldName, Object row) {
        try {
            Field field = row.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field '" + fieldName + "' in " + row.getClass(), e);
        }
    }
}
