/*
 * Clamps an int into [min, max]; clamp(15, 0, 10) gives 10.
 */
package unnamed;

public final class MathUtils extends MathBase {
    public static int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }
}
