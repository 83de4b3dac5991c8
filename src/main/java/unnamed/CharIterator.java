/*
 * Steps through the text of a StringValue one character at a time and returns each character as a
 * new one-character StringValue. The length is read again on each call, and next throws
 * NoSuchElementException once index reaches it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharIterator implements Iterator {
    public final StringValue source;
    public int index;

    public CharIterator(StringValue source) {
        this.source = source;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < StringValue.stringOf(this.source).length();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        StringValue source = this.source;
        if (i >= StringValue.stringOf(source).length()) {
            throw new NoSuchElementException();
        }
        String string = StringValue.stringOf(source);
        this.index = i + 1;
        return new StringValue(String.valueOf(string.charAt(i)));
    }
}
