/*
 * True for the same reference, both null included, or when a.equals(b); a null a against a
 * non-null b gives false.
 */
package unnamed;

public final class NullSafeEquals {
    public static boolean areEqual(Object a, Object b) {
        boolean z = true;
        if (a != b) {
            if (a != null) {
                if (!a.equals(b)) {
                    return false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }
}
