/*
 * Exposes the generated Dagger builder of the v1 surgery component through one static method; the
 * private constructor blocks instances.
 */
package unnamed;

import unnamed.v1.DaggerSurgeryComponent;

/** Builder of the older surgeries screen's graph (unnamed.v1.SurgeryComponent). */
public final class SurgeryComponentFactory {

    private SurgeryComponentFactory() {
    }

    public static DaggerSurgeryComponent.Builder builder() {
        return DaggerSurgeryComponent.builder();
    }
}
