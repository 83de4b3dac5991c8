/*
 * Static helpers that clamp ints and longs to bounds and build int progressions and ranges.
 */
package unnamed;

public class RangesKt extends RangesKt__RangesKt {
    public static final int coerceAtLeast(int value, int minimumValue) {
        // Returns minimumValue when value is below it, e.g. coerceAtLeast(3, 5) gives 5.
        return value < minimumValue ? minimumValue : value;
    }

    public static final long coerceAtLeast(long value, long minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static final int coerceAtMost(int value, int maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static final long coerceAtMost(long value, long maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static final int coerceIn(int value, int minimumValue, int maximumValue) {
        // An inverted range throws before any clamping; e.g. coerceIn(15, 0, 10) returns 10 and
        // coerceIn(-3, 0, 10) returns 0.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            if (value > maximumValue) {
                return maximumValue;
            }
            return value;
        }
    }

    public static final long coerceIn(long value, long minimumValue, long maximumValue) {
        // Same rule for longs; equal bounds are allowed and then always return that bound.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            if (value > maximumValue) {
                return maximumValue;
            }
            return value;
        }
    }

    // Descending progression from start to end.
    public static final IntProgression h(int start, int end) {
        return IntProgression.Companion.fromClosedRange(start, end, -1);
    }

    // Same progression with the given step, keeping its direction.
    public static final IntProgression i(IntProgression progression, int step) {
        Intrinsics.checkNotNullParameter(progression, "<this>");
        // Rejects zero or negative steps; the sign comes from the original progression, so a step
        // of 2 on a descending one becomes -2.
        RangesKt__RangesKt.checkStepIsPositive(step > 0, Integer.valueOf(step));
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), progression.getStep() > 0 ? step : -step);
    }

    // Range from start up to, but not including, end.
    public static final IntRange j(int start, int end) {
        // end - 1 would overflow for Integer.MIN_VALUE and no int lies below it, so the empty
        // range is returned instead; e.g. j(0, 5) covers 0 to 4.
        if (end <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, end - 1);
    }
}
