/*
 * Singleton MetadataSupplier whose get() reads FeatureFlags3.defaults, then returns whatever
 * MetadataHelper.empty() produces.
 */
package unnamed;

import java.util.List;

public final class ConstantSupplier2 implements MetadataSupplier {
    public static final ConstantSupplier2 INSTANCE = new ConstantSupplier2();

    private ConstantSupplier2() {}

    @Override
    public final Object get() {
        List list = FeatureFlags3.defaults;
        return MetadataHelper.empty();
    }
}
