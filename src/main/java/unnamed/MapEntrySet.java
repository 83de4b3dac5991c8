/*
 * Entry-set view over a SortedArrayMap: size, clear, add and remove write through to the map, and
 * iteration uses an EntryIterator over the same map. An entry counts as present when the map's
 * value under its key equals the entry's value, compared by identity first and then by equals.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet<Map.Entry<Comparable, Object>> {
    public final SortedArrayMap map;

    public MapEntrySet(SortedArrayMap map, AccessTag tag) {
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Map.Entry<Comparable, Object> entry) {
        Map.Entry<Comparable, Object> entry2 = entry;
        if (contains(entry2)) {
            return false;
        }
        this.map.putEntry(entry2.getKey(), entry2.getValue());
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // Because of this cast, any argument that is not a Map.Entry fails with
        // ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return current == value || (current != null && current.equals(value));
    }

    @Override // java.lang.Iterable, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final Iterator<Map.Entry<Comparable, Object>> iterator() {
        return new EntryIterator(this.map, null);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Removes only when key and value both match, so removing (a,2) leaves a→1 in place.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
