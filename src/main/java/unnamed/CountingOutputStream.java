package unnamed;

import java.io.OutputStream;

/**
 * An {@code OutputStream} that counts the number of bytes it is given. The output from the methods
 * {@link #write(byte[])}, {@link #write(byte[], int, int)} and {@link #write(int)} aren't
 * propagated anywhere. The count of the bytes is in the {@link #getByteCount()} method.
 */
public final class CountingOutputStream extends OutputStream {

    public long byteCount = (long) 0;

    @Override
    public final void write(int b) {
        byteCount++;
    }

    @Override
    public final void write(byte[] b) {
        // Counts the whole array, so a null array throws NullPointerException.
        byteCount += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The off + len < 0 check catches int overflow, e.g. off 1 and len Integer.MAX_VALUE wrap
        // to a negative sum.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += len;
    }

    /**
     * Returns the number of bytes written to this stream.
     */
    public final long getByteCount() {
        return byteCount;
    }
}
