// Stand-in for Realm's io.realm.RealmResults (Realm is not served by any registry here).
// A read-only snapshot of the objects a RealmQuery matched when findAll() ran. It holds the stored
// instances themselves (not copies), so changes made to them inside a transaction are the store's.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
