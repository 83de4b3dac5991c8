/*
 * Static shortcut that returns a new DaggerAppointmentComponent builder.
 */
package unnamed;

/** Entry to the builder that Dagger generates for AppointmentComponent. */
public final class AppointmentComponentFactory {

    public static AppointmentComponent.Builder builder() {
        return DaggerAppointmentComponent.builder();
    }
}
