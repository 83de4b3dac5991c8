/*
 * Closed integer range with step 1 built on IntProgression. A range is empty when first exceeds
 * last; all empty ranges are equal and hash to -1. EMPTY, reached through empty() or
 * Companion.getEMPTY(), is the shared 1..0 instance.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange
        extends IntProgression {
    public static final IntRange EMPTY;

    public static final Companion Companion = new Companion();

    static {
        // 1..0 has first greater than last, so isEmpty is true.
        EMPTY = new IntRange(1, 0);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final IntRange empty() {
        return EMPTY;
    }

    public boolean contains(int value) {
        // Example: 3..5 contains 3 and 5 but not 6; an empty range contains nothing, since no
        // value is both at least first and at most last.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Empty ranges are equal whatever their bounds, e.g. 5..2 equals 1..0.
            if (isEmpty()) {
                if (((IntRange) other).isEmpty()) {
                    return true;
                }
            }
            if ((getFirst() == ((IntRange) other).getFirst()) && (getLast() == ((IntRange) other).getLast())) {
                return true;
            }
        }
        return false;
    }

    public Integer getEndInclusiveBoxed() {
        return getLast();
    }

    public Integer getStartBoxed() {
        return getFirst();
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // All empty ranges share -1, matching equals.
            return -1;
        }
        // Example: 3..5 hashes to 31 * 3 + 5 = 98.
        return (31 * getFirst()) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        // Empty ranges still print their bounds, e.g. "1..0".
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
        private Companion() {
        }

        public final IntRange getEMPTY() {
            return empty();
        }
    }
}
