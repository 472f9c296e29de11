// Stand-in for Realm, whose native library does not load on this JVM: it keeps each named
// Realm in memory, shared by every Realm of that name in the process, and does only the calls the
// app makes.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/** The managed objects that a query found. */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    RealmResults(Collection<E> objects) {
        super(objects);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> order = Comparator.comparing(object -> (Comparable) RealmObject.fieldValue(object, fieldName));
        RealmResults<E> sorted = new RealmResults<>(this);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return sorted;
    }
}
