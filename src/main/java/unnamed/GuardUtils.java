/*
 * Rethrows exception unless its m field is exactly the given owner.
 */
package unnamed;

public final class GuardUtils {
    public static final void verifyMatch(d exception, al0<?> owner) {
        if (exception.m != owner) {
            throw exception;
        }
    }
}
