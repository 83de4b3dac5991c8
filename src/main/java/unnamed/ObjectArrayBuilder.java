/*
 * Accumulates objects in a growable array; build passes that array to ObjectList.create and marks
 * it shared, so the next addAll copies before writing and lists already built are not changed.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayBuilder extends BaseArrayBuilder {
    public ObjectArrayBuilder() {
        super(4);
    }

    public final ObjectArrayBuilder addAll(Object... objArr) {
        ArrayChecks.checkNotNullElements(objArr, objArr.length);
        int i = this.size + objArr.length;
        Object[] objArr2 = this.elements;
        if (objArr2.length < i) {
            int length = objArr2.length;
            // Grows by half plus one; if that is still short, it takes twice the highest bit of
            // need minus one: length 4 needing 14 gives 7, too small, so highestOneBit(13) is 8
            // and the capacity becomes 16.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                int i3 = i - 1;
                i2 = Integer.highestOneBit(i3) + Integer.highestOneBit(i3);
            }
            // A capacity that overflowed to a negative value is clamped to Integer.MAX_VALUE.
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr2, i2);
            this.shared = false;
        } else if (this.shared) {
            this.elements = (Object[]) objArr2.clone();
            this.shared = false;
        }
        System.arraycopy(objArr, 0, this.elements, this.size, objArr.length);
        this.size += objArr.length;
        return this;
    }

    public final ObjectList build() {
        this.shared = true;
        return ObjectList.create(this.elements, this.size);
    }
}
