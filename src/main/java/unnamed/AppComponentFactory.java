/*
 * Static shortcut that returns a new DaggerActivityComponent builder on each call.
 */
package unnamed;

/** Entry to the builder that Dagger generates for ActivityComponent. */
public final class AppComponentFactory {

    public static DaggerActivityComponent.Builder builder() {
        return DaggerActivityComponent.builder();
    }
}
