/*
 * Holds what the older new-appointment form has gathered for one booking as plain mutable state:
 * every field is public and also reachable through a getter and setter pair that stores and
 * returns values as given, with no checks or conversion.
 */
package unnamed;

import java.util.Date;

/** What the older new-appointment form has collected so far: patient, health center, service, specialty, date. */
public class AppointmentDraft {

    /**
     * The chosen patient object; patientName, patientCode and patientId are separate fields, and
     * no setter keeps them in step with it or with each other.
     */
    public Patient citizen;
    public String patientName;
    public String patientCode;
    /**
     * A primitive, so it reads 0 until set, while the object fields read null.
     */
    public long patientId;
    public HealthCenter healthCenter;
    public ServiceType service;
    public SpecialtyType speciality;
    /**
     * The getter hands back this same mutable Date instance, so a caller changing it changes the
     * draft.
     */
    public Date date;

    public Patient getCitizen() {
        return citizen;
    }

    public void setCitizen(Patient citizen) {
        this.citizen = citizen;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientCode() {
        return patientCode;
    }

    public void setPatientCode(String patientCode) {
        this.patientCode = patientCode;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public HealthCenter getHealthCenter() {
        return healthCenter;
    }

    public void setHealthCenter(HealthCenter healthCenter) {
        this.healthCenter = healthCenter;
    }

    public ServiceType getService() {
        return service;
    }

    public void setService(ServiceType service) {
        this.service = service;
    }

    public SpecialtyType getSpeciality() {
        return speciality;
    }

    public void setSpeciality(SpecialtyType speciality) {
        this.speciality = speciality;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
