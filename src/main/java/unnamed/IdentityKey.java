/*
 * Hash key pairing an object, compared by reference, with an int index.
 */
package unnamed;

/**
 * <p>
 * A wrapper for an object that overrides {@link Object#equals} as
 * identity equality.
 */
public final class IdentityKey {
    public final Object key;
    public final int index;

    public IdentityKey(Object key, int index) {
        super();
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityKey)) {
            return false;
        } else {
            IdentityKey otherKey = (IdentityKey) other;
            return this.key == otherKey.key && this.index == otherKey.index;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash to agree with reference equality; e.g. identity hash 2 and index
        // 3 give 2 * 65535 + 3 = 131073, and larger products wrap silently in int arithmetic.
        return System.identityHashCode(this.key) * 65535 + this.index;
    }
}
