/*
 * Singleton supplier whose get returns the current ClockUtil.now() value cast to int and boxed as
 * an Integer.
 */
package unnamed;

import java.util.List;

public final class ZeroValueSupplier implements MetadataSupplier {
    public static final ZeroValueSupplier INSTANCE = new ZeroValueSupplier();

    private ZeroValueSupplier() {
    }

    @Override
    public final Object get() {
        List list = FeatureFlags3.FEATURE_VALUES;
        return (int) ClockUtil.now();
    }
}
