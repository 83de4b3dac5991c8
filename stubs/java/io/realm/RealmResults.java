// Stand-in for the missing Realm runtime (io.realm:realm-android-library, not usable here: native code for Android
// ABIs only, and its POM names jars that the registry lacks), with only what the app uses.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects a query found, in query order. Unlike Realm's live results this is a snapshot taken
 * when the query ran, so changing the objects inside a transaction does not change the list.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes every object of the results from the Realm (inside a write transaction). */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            if (item.isValid()) {
                Realm.remove(item);
            }
        }
        items.clear();
        return true;
    }
}
