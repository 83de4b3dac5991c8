/*
 * Byte string view over the slice [offset, offset + length) of a shared array; each index is
 * shifted by the stored offset before reading.
 */
package unnamed;

/**
 * This class implements a {@link ArrayByteString} which only accesses a subset of
 * a byte array.
 *
 */
public final class BoundedByteString extends ArrayByteString {
    public final int length;
    private final int bytesOffset;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // The range [offset, offset + length) is checked against the array.
        ByteRanges.checkRange(offset, offset + length, bytes.length);
        this.bytesOffset = offset;
        this.length = length;
    }

    @Override
    public final int getTreeDepth() {
        // A flat slice, not a tree, so its depth is 0.
        return 0;
    }

    @Override
    public final byte byteAt(int index) {
        int size = this.length;
        // (size - (index + 1)) | index is negative exactly when index < 0 or index >= size, so one
        // sign check covers both bounds; e.g. size 4 and index 4 give -1 | 4, which is negative.
        if (((size - (index + 1) | index)) >= 0) {
            return this.bytes[this.bytesOffset + index];
        }

        if (index < 0) {
            StringBuilder message = new StringBuilder(0x16);
            message.append("Index < 0: ");
            message.append(index);
            throw new ArrayIndexOutOfBoundsException(message.toString());
        }

        StringBuilder message = new StringBuilder(40);
        message.append("Index > length: ");
        message.append(index);
        message.append(", ");
        message.append(size);
        throw new ArrayIndexOutOfBoundsException(message.toString());
    }

    @Override
    public final byte internalByteAt(int index) {
        // No bounds check here; callers must pass 0 <= index < size.
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
