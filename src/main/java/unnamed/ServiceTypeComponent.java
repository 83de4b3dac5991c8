/*
 * Cannot be instantiated; builder() only returns Dagger's DaggerServiceTypeInjector builder.
 */
package unnamed;

/** Entry point to the service picker's graph, built by Dagger as DaggerServiceTypeInjector. */
public final class ServiceTypeComponent {

    private ServiceTypeComponent() {
    }

    public static DaggerServiceTypeInjector.Builder builder() {
        return DaggerServiceTypeInjector.builder();
    }
}
