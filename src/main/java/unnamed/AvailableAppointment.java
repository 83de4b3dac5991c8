/*
 * Flat copy of a service slot. from() copies every field, while the getters expose only id, date,
 * hour, professional name and room description; the other codes are read through the public
 * fields.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAvailableAppointments;

/** A free appointment slot: day, hour, consulting room and professional. */
public class AvailableAppointment {

    public long id;
    public int code;
    public String date;
    public String hour;
    public int patientType;
    public int section;
    public int hourType;
    public int scheduleType;
    public int profesionalType;
    public String profesionalCode;
    public String profesionalName;
    public int consultoryCode;
    public String consultoryDescription;

    /**
     * Leaves every field at its default; from() is what fills them.
     */
    public AvailableAppointment() {
    }

    /**
     * Copies field by field without checks, so null texts stay null. Later changes to the source
     * slot don't reach this copy, because values and string references are taken at call time.
     */
    public static AvailableAppointment from(MAvailableAppointments slot) {
        AvailableAppointment appointment = new AvailableAppointment();
        appointment.id = slot.getId();
        appointment.code = slot.getCode();
        appointment.date = slot.getDate();
        appointment.hour = slot.getHour();
        appointment.patientType = slot.getPatientType();
        appointment.section = slot.getSection();
        appointment.hourType = slot.getHourType();
        appointment.scheduleType = slot.getScheduleType();
        appointment.profesionalType = slot.getProfesionalType();
        appointment.profesionalCode = slot.getProfesionalCode();
        appointment.profesionalName = slot.getProfesionalName();
        appointment.consultoryCode = slot.getConsultoryCode();
        appointment.consultoryDescription = slot.getConsultoryDescription();
        return appointment;
    }

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getHour() {
        return hour;
    }

    public String getProfesionalName() {
        return profesionalName;
    }

    public String getConsultoryDescription() {
        return consultoryDescription;
    }
}
