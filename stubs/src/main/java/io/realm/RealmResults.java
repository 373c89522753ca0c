// Stand-in for Realm's io.realm.RealmResults (Realm is not served by any registry here).
// A snapshot of the objects a RealmQuery matched when findAll() ran. It holds the stored instances
// themselves (not copies), so changes made to them are the store's.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
}
