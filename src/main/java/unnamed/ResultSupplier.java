package unnamed;

import java.util.List;

public final class ResultSupplier implements MetadataSupplier {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final ResultSupplier INSTANCE = new ResultSupplier();

    private ResultSupplier() {
    }

    @Override
    public final Object get() {
        // Loads the flag list before reading the value.
        List flags = FeatureFlags3.ALL_FLAGS;
        return FlagValues.getValue();
    }
}
