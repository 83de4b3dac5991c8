/*
 * Carries no state; the public constructor accepts a ComponentArgs and does nothing with it.
 */
package unnamed;

public final class ProviderBinding {

    private ProviderBinding() {
    }

    public ProviderBinding(ComponentArgs componentArgs) {
    }
}
