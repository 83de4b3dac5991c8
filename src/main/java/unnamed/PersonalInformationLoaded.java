/*
 * Bus event carrying the loaded Patient; PersonalInformationPresenter passes it to the view as the
 * updated information.
 */
package unnamed;

/**
 * Posted by MedicalRecordRepository with the personal information of a person.
 */
public class PersonalInformationLoaded {

    public final Patient patient;

    public PersonalInformationLoaded(Patient patient) {
        this.patient = patient;
    }

    public Patient getPatient() {
        return patient;
    }
}
