/*
 * builder() returns what the static builder() of the generated DaggerDoseListComponent returns,
 * unchanged; the class holds no state.
 */
package unnamed;

/** Entry to the builder that Dagger generates for DoseListComponent. */
public final class DoseListComponentFactory {

    public static DaggerDoseListComponent.Builder builder() {
        return DaggerDoseListComponent.builder();
    }
}
