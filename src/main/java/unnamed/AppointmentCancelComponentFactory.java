/*
 * Static shortcut that returns a new DaggerAppointmentCancelComponent builder.
 */
package unnamed;

/** Entry point to the cancel screen's graph, built by Dagger as DaggerAppointmentCancelComponent. */
public final class AppointmentCancelComponentFactory {

    /**
     * Private so the class is only used through its static method.
     */
    private AppointmentCancelComponentFactory() {
    }

    public static DaggerAppointmentCancelComponent.Builder builder() {
        return DaggerAppointmentCancelComponent.builder();
    }
}
