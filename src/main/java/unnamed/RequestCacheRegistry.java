/*
 * Holds one static HashMap shared process-wide that only clearRegistry empties; close() does
 * nothing. The map is not synchronized.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class RequestCacheRegistry implements Closeable {
    public static final Map registry = new HashMap();

    public static void clearRegistry() {
        registry.clear();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
    }
}
