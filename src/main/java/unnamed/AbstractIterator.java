/*
 * Iterator base whose remove always throws UnsupportedOperationException, making subclasses
 * read-only.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
