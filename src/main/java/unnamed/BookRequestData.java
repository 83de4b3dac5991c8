/*
 * Slot model implementing AvailabilityItem: its own getters and setters hold the service fields,
 * and the getters at the end give the same fields under other names (slot, slot key, time,
 * location, office, clinic, notes, doctor). Several of those names share one field, so setting a
 * field changes every getter that reads it. A new instance has null strings and specialty and zero
 * numbers until the setters fill it.
 */
package unnamed;

/**
 * One bookable appointment slot. The date is sent back when booking; the display date may be
 * reformatted freely. The specialty is the one the slot was searched for, and it is sent along
 * with the booking.
 */
public class BookRequestData implements AvailabilityItem {

    /**
     * Kept unformatted because getSlotKey sends it back as it is; change displayDate instead when
     * showing it.
     */
    public String date;
    public String displayDate;
    /**
     * Returned by getTime and getLocation alike; CalendarUtils.startMillis reads times like "10:30
     * A.M." and keeps the date's own time when the text does not parse.
     */
    public String hour;
    public int patientType;
    public int code;
    public long id;
    public int section;
    public int hourType;
    public int scheduleType;
    public int profesionalType;
    public String profesionalCode;
    public int consultoryCode;
    public String consultoryDescription;
    public String profesionalName;
    public String email;
    /**
     * Null until setSpecialty is called, and getSlot then returns null too.
     */
    public Specialty specialty;

    public BookRequestData() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public int getPatientType() {
        return patientType;
    }

    public void setPatientType(int patientType) {
        this.patientType = patientType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getHourType() {
        return hourType;
    }

    public void setHourType(int hourType) {
        this.hourType = hourType;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public int getProfesionalType() {
        return profesionalType;
    }

    public void setProfesionalType(int profesionalType) {
        this.profesionalType = profesionalType;
    }

    public String getProfesionalCode() {
        return profesionalCode;
    }

    public void setProfesionalCode(String profesionalCode) {
        this.profesionalCode = profesionalCode;
    }

    public int getConsultoryCode() {
        return consultoryCode;
    }

    public void setConsultoryCode(int consultoryCode) {
        this.consultoryCode = consultoryCode;
    }

    public String getConsultoryDescription() {
        return consultoryDescription;
    }

    public void setConsultoryDescription(String consultoryDescription) {
        this.consultoryDescription = consultoryDescription;
    }

    public String getProfesionalName() {
        return profesionalName;
    }

    public void setProfesionalName(String profesionalName) {
        this.profesionalName = profesionalName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Specialty getSpecialty() {
        return specialty;
    }

    public void setSpecialty(Specialty specialty) {
        this.specialty = specialty;
    }

    /** The specialty the slot is booked for; its code is sent as the service specialty code. */
    public Specialty getSlot() {
        return specialty;
    }

    /** The selected date sent with the booking. */
    public String getSlotKey() {
        return date;
    }

    /** The slot's time, as the service writes it (for example "10:30 A.M."). */
    public String getTime() {
        return hour;
    }

    /** Same as getTime; the calendar event takes its start time from it. */
    public String getLocation() {
        return hour;
    }

    /**
     * getOffice, getClinicName and getNotes all return the consultory description, so office,
     * clinic and notes show the same text and setConsultoryDescription changes all three.
     */
    public String getOffice() {
        return consultoryDescription;
    }

    public String getClinicName() {
        return consultoryDescription;
    }

    public String getNotes() {
        return consultoryDescription;
    }

    /**
     * Same field as getProfesionalName.
     */
    public String getDoctorName() {
        return profesionalName;
    }
}
