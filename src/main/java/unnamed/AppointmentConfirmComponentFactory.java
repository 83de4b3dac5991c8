/*
 * Static shortcut that returns a new DaggerAppointmentConfirmComponent builder.
 */
package unnamed;

/** Entry point to the confirmation screen's graph, built by Dagger as DaggerAppointmentConfirmComponent. */
public final class AppointmentConfirmComponentFactory {

    private AppointmentConfirmComponentFactory() {
    }

    /**
     * A new builder per call, so each screen builds its own component.
     */
    public static DaggerAppointmentConfirmComponent.Builder builder() {
        return DaggerAppointmentConfirmComponent.builder();
    }
}
