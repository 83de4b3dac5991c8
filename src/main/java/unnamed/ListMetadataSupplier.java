package unnamed;

import java.util.List;

/**
 * Single shared supplier, limited to INSTANCE by its private constructor; each get returns the
 * result of ListFactory.create.
 */
public final class ListMetadataSupplier implements MetadataSupplier {

    public static final ListMetadataSupplier INSTANCE = new ListMetadataSupplier();

    private ListMetadataSupplier() {
    }

    @Override
    public final Object get() {
        List values = MetadataLists.values;
        return ListFactory.create();
    }
}
