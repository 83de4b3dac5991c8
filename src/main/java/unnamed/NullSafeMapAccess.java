/*
 * Wraps Map.get and Map.containsKey so that a map which rejects the key's type or a null key, by
 * throwing ClassCastException or NullPointerException, yields null or false instead.
 */
package unnamed;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class NullSafeMapAccess {
    @CheckForNull
    public static Object getOrNull(Map map, @CheckForNull Object key) {
        // The map is dereferenced before the try, so a null map still throws NullPointerException
        // rather than returning null.
        map.getClass();
        try {
            return map.get(key);
        } catch (ClassCastException e) {
            return null;
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static boolean containsKeySafe(Map map, @CheckForNull Object key) {
        map.getClass();

        try {
            return map.containsKey(key);
        } catch (ClassCastException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }
}
