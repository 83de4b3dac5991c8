/*
 * builder() returns what the static builder() of the generated DaggerDoseDetailComponent returns,
 * unchanged; the class holds no state.
 */
package unnamed;

/** Entry to the builder that Dagger generates for DoseDetailComponent. */
public final class DoseDetailComponentFactory {

    public static DaggerDoseDetailComponent.Builder builder() {
        return DaggerDoseDetailComponent.builder();
    }
}
