// Stand-in for Realm's io.realm.RealmObject (Realm is not served by any registry here).
// Only a marker base class for the classes kept in the in-memory store of io.realm.Realm.
package io.realm;

public abstract class RealmObject {
}
