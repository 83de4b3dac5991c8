package unnamed;

/** A reserved appointment as its summary shows it: what was booked and when, and for whom. */
public class AppointmentReservation {

    public Details details;
    public Schedule schedule;

    public Details getDetails() {
        return details;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    /** What was booked: reservation code, health center, service, specialty and consulting room. */
    public static class Details {

        public String code;
        public HealthCenter healthCenter;
        public ServiceType service;
        public SpecialtyType specialty;
        public String consultoryDescription;

        public String getCode() {
            return code;
        }

        public HealthCenter getHealthCenter() {
            return healthCenter;
        }

        public ServiceType getService() {
            return service;
        }

        public SpecialtyType getSpecialty() {
            return specialty;
        }

        public String getConsultoryDescription() {
            return consultoryDescription;
        }
    }

    /** When, and for whom. */
    public static class Schedule {

        public String date;
        public String time;
        public String patientName;

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getPatientName() {
            return patientName;
        }
    }
}
