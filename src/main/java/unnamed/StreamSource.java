/*
 * Adapts a blocking InputStream to the Source interface: each read checks the timeout, then copies
 * from the stream into the free room of the sink's writable tail segment, so one call may return
 * fewer bytes than were asked for.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public StreamSource(InputStream input, Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A zero request returns at once without checking the timeout or touching the stream.
        if (byteCount == 0L) {
            return 0L;
        }
        if (!(byteCount >= 0)) {
            String stringOrNull = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(stringOrNull.toString());
        }
        try {
            this.timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // Capped by the 8192-byte segment: with tail.limit at 8000 and byteCount 1000, at most
            // 192 bytes are read.
            int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
            int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
            if (bytesRead == -1) {
                // At end of stream an empty tail is unlinked and returned to the pool, so the
                // buffer keeps no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                return -1L;
            }
            tail.limit += bytesRead;
            sink.setSize(sink.size() + bytesRead);
            return bytesRead;
        } catch (AssertionError e) {
            // Only the AssertionError that Util.isAndroidGetsockname recognises is rewrapped as an
            // IOException; any other is rethrown unchanged.
            if (Util.isAndroidGetsockname(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "source(" + this.input + ')';
    }
}
