/*
 * Singleton i15 that builds its delegate by passing a new fn5 through h25.b and then h25.a, and
 * forwards zza to that delegate; isEnabled reads INSTANCE.zza().zza().
 */
package unnamed;

public final class FeatureFlags implements i15 {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public final i15 delegate;

    public FeatureFlags() {
        i15 supplier = h25.b(new fn5());
        this.delegate = h25.a(supplier);
    }

    public static boolean isEnabled() {
        return INSTANCE.zza().zza();
    }

    @Override
    public final dn5 zza() {
        return (dn5) this.delegate.zza();
    }
}
