// Stand-in for Realm's io.realm.RealmQuery (Realm is not served by any registry here).
// Collects equalTo conditions (a named field compared by reflection) and runs them over the
// in-memory store of io.realm.Realm when findAll() is called.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E> {

    private final Class<E> clazz;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.put(fieldName, value);
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> matched = new RealmResults<>();
        for (E row : Realm.rowsOf(clazz)) {
            if (conditions.entrySet().stream()
                    .allMatch(c -> Objects.equals(Realm.read(c.getKey(), row), c.getValue()))) {
                matched.add(row);
            }
        }
        return matched;
    }
}
