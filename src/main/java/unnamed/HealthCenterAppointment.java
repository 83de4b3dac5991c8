package unnamed;

/**
 * Whether a health center accepts appointments from the app.
 */
public class HealthCenterAppointment {

    public boolean centerAllowAppointment;

    public HealthCenterAppointment() {
    }

    public boolean isCenterAllowAppointment() {
        return centerAllowAppointment;
    }

    public void setCenterAllowAppointment(boolean centerAllowAppointment) {
        this.centerAllowAppointment = centerAllowAppointment;
    }
}
