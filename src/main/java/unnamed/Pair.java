package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the first component of the pair.
     */
    public final A getFirst() {
        return first;
    }

    /**
     * Returns the second component of the pair.
     */
    public final B getSecond() {
        return second;
    }

    /**
     * Destructuring accessors matching first and second.
     */
    public final A component1() {
        return getFirst();
    }

    public final B component2() {
        return getSecond();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any Pair compares by value whatever its type arguments.
        if (!(other instanceof Pair)) return false;

        Pair pair = (Pair) other;
        if (!Intrinsics.areEqual(first, pair.first)) return false;
        if (!Intrinsics.areEqual(second, pair.second)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null counts as 0, so (null, "a") hashes to "a".hashCode().
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    /**
     * Returns string representation of the [Pair] including its [first] and [second] values.
     */
    @Override
    public String toString() {
        // Pair(1, 2) prints "(1, 2)"; null values print as null.
        return "(" + first + ", " + second + ')';
    }

}
