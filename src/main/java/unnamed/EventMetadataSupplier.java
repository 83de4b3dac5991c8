/*
 * Single shared supplier, limited to INSTANCE by its private constructor; each get returns the
 * result of EventFactory.create.
 */
package unnamed;

import java.util.List;

public final class EventMetadataSupplier implements MetadataSupplier {

    public static final EventMetadataSupplier INSTANCE = new EventMetadataSupplier();

    private EventMetadataSupplier() {
    }
    
    @Override
    public final Object get() {
        List values = MetadataLists.values;
        return EventFactory.create();
    }
}
