/*
 * A LinkedHashMap that keeps insertion order and can be frozen. put, putAll, putAllFrom, remove
 * and clear call ensureMutable first, which throws UnsupportedOperationException once
 * makeImmutable has cleared the flag. put and putAll pass each key and value through
 * ProtoInternal.checkNotNull. equals and hashCode treat byte arrays by content, so maps holding
 * equal arrays compare and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap<K,V> extends LinkedHashMap<K,V> {

    @SuppressWarnings("rawtypes")
    public static final ImmutableLinkedHashMap EMPTY_MAP = new ImmutableLinkedHashMap();
    
  static {
    // Frozen at class load, so changing the shared empty map through the guarded methods throws.
    EMPTY_MAP.makeImmutable();
  }

  /**
   * Starts true in both constructors; makeImmutable sets it to false.
   */
  public boolean mutable;

  /** Creates an empty {@code ImmutableLinkedHashMap} instance. */
  private ImmutableLinkedHashMap() {
    this.mutable = true;
  }

  /** Creates a {@code ImmutableLinkedHashMap} with the same mappings as the specified map. */
  public ImmutableLinkedHashMap(Map<K, V> m) {
    super(m);
    this.mutable = true;
  }

  /**
   * Returns the shared empty, immutable map.
   */
  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableLinkedHashMap<K, V> emptyMap() {
    // Every caller gets the same EMPTY_MAP object, cast to the requested types without a check.
    return EMPTY_MAP;
  }

  @Override
  public void clear() {
    ensureMutable();
    super.clear();
  }

  @SuppressWarnings("unchecked")
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public boolean equals(Object o) {
    if (o instanceof Map) {
      // Any Map can equal this one, whatever its class; insertion order is not compared.
      return mapsEqual(this, (Map) o);
    }
    return false;
  }
  
  public static <K, V> boolean mapsEqual(Map<K, V> first, Map<K, V> second) {
    if (first == second) {
      return true;
    }
    // Sizes are compared first, so the loop only has to find each entry here, with an equal value,
    // in the other map.
    if (first.size() != second.size()) {
      return false;
    }
    for (Entry<K, V> entry : first.entrySet()) {
      if (!second.containsKey(entry.getKey())) {
        return false;
      }
    
      if (!valuesEqual(entry.getValue(), second.get(entry.getKey()))) {
        return false;
      }
    }
    return true;
  }

  public static boolean valuesEqual(Object a, Object b) {
    // Byte arrays are compared element by element. Everything else uses a.equals(b), so a must not
    // be null; put and putAll check this map's own values for null.
    if (a instanceof byte[] && b instanceof byte[]) {
      return Arrays.equals((byte[]) a, (byte[]) b);
    } else {
      return a.equals(b);
    }
  }

  @Override
  public int hashCode() {
      return computeHashCode(this);
  }
  
  public static <K, V> int computeHashCode(Map<K, V> map) {
    // Sums key hash XOR value hash over the entries, so order does not matter, matching equals.
    // Example: entries with hashes (3, 5) and (1, 1) give (3^5) + (1^1) = 6 + 0 = 6.
    int result = 0;
    for (Entry<K, V> entry : map.entrySet()) {
      result += elementHashCode(entry.getKey()) ^ elementHashCode(entry.getValue());
    }
    return result;
  }

  public static int elementHashCode(Object element) {
    // Byte arrays hash by content, in line with valuesEqual; an EnumValue makes hashing throw
    // UnsupportedOperationException.
    if (element instanceof byte[]) {
      return ProtoInternal.hashBytes((byte[]) element);
    } else if (element instanceof ProtoInternal.EnumValue) {
        throw new UnsupportedOperationException();
    } else {
      return element.hashCode();
    }
  }
  
  public final void ensureMutable() {
    if (!isMutable()) {
      throw new UnsupportedOperationException();
    }
  }
  
  public boolean isMutable() {
    return mutable;
  }
  
  /**
   * Makes this map immutable. This operation cannot be reverted.
   */
  public void makeImmutable() {
    mutable = false;
  }

  @Override
  public V put(K key, V value) {
    ensureMutable();
    ProtoInternal.checkNotNull(key);
    ProtoInternal.checkNotNull(value);
    return super.put(key, value);
  }

  /**
   * Copies all entries of the given map into this one; fails if this map is immutable.
   */
  public void putAllFrom(ImmutableLinkedHashMap<K, V> map) {
    ensureMutable();
    // ensureMutable runs first, so a frozen map throws even when the argument is empty.
    if (!map.isEmpty()) {
      putAll(map);
    }
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> m) {
    ensureMutable();
    // Every entry is checked before super.putAll inserts any, so a failing check leaves this map
    // unchanged.
    checkEntriesNonNull(m);
    super.putAll(m);
  }
  
  public static void checkEntriesNonNull(Map<?, ?> m) {
    for (Object key : m.keySet()) {
      ProtoInternal.checkNotNull(key);
      ProtoInternal.checkNotNull(m.get(key));
    }
  }

  /** Returns a mutable copy of this map. */
  public ImmutableLinkedHashMap<K, V> mutableCopy() {
    // The copy is always mutable, even when this map is frozen.
    return isEmpty() ? new ImmutableLinkedHashMap<K, V>() : new ImmutableLinkedHashMap<K, V>(this);
  }

  @Override
  public V remove(Object k) {
    ensureMutable();
    return super.remove(k);
  }
}
