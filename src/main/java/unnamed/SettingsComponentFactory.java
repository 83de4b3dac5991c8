/*
 * Hides the generated Dagger builder behind one static method; the private constructor blocks
 * instances.
 */
package unnamed;

/** Builder of the older settings screens' graph (SettingsComponent). */
public final class SettingsComponentFactory {

    private SettingsComponentFactory() {
    }

    public static DaggerSettingsComponent.Builder builder() {
        return DaggerSettingsComponent.builder();
    }
}
