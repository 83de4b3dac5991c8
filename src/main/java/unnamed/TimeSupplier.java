package unnamed;

import java.util.List;

public final class TimeSupplier implements MetadataSupplier {
    public static final TimeSupplier INSTANCE = new TimeSupplier();

    private TimeSupplier() {
    }

    @Override
    public final Object get() {
        // loads the flag registry before the value is read
        List registeredFlags = FlagRegistry.flags;
        // Narrowed from long to int, so values outside int range wrap around.
        return (int) FeatureFlags3.getLongValue();
    }
}
