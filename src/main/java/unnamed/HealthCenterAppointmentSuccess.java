package unnamed;

/**
 * Posted by AppointmentRequester with whether a health center takes appointments from the app.
 */
public class HealthCenterAppointmentSuccess {

    public final HealthCenterAppointment healthCenterAppointment;

    public HealthCenterAppointmentSuccess(HealthCenterAppointment healthCenterAppointment) {
        this.healthCenterAppointment = healthCenterAppointment;
    }

    public HealthCenterAppointment getHealthCenterAppointment() {
        return healthCenterAppointment;
    }
}
