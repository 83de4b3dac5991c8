package unnamed;

public class HealthCenterAppointment {
}
