/*
 * Map entry whose key and value are fixed at construction; setValue always throws
 * UnsupportedOperationException, though the objects referred to may still change.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object v) {
        throw new UnsupportedOperationException();
    }
}
