/*
 * Supplier that always returns the value fixed at construction, with equality and hash derived
 * from that value and a Suppliers.ofInstance(...) string form.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class ConstantSupplier implements Serializable, Supplier {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof ConstantSupplier)) {
            return false;
        }
        // Only another ConstantSupplier can be equal; the values are compared with
        // ObjectUtils.equal.
        return ObjectUtils.equal(this.value, ((ConstantSupplier) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 for a null value.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        // A null value makes this throw NullPointerException, unlike equals and hashCode.
        String valueOf = this.value.toString();
        // The wrapper adds 22 characters, within the 41 extra reserved, so the buffer never grows.
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 41);
        stringBuilder.append("Suppliers.ofInstance(");
        stringBuilder.append(valueOf);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
