/*
 * Abstract destination for a byte-array slice given by offset and length.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink {
    public abstract void write(byte[] data, int offset, int length) throws IOException;
}
