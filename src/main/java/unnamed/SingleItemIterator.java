/*
 * Iterator that yields exactly one item, which may be null, and then reports exhaustion.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends AbstractIterator {
    public final Object item;
    public boolean consumed;

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // A second next() throws NoSuchElementException, as the Iterator contract requires.
        if (this.consumed) {
            throw new NoSuchElementException();
        } else {
            this.consumed = true;
            return this.item;
        }
    }

    public SingleItemIterator(Object item) {
        this.item = item;
    }
}
