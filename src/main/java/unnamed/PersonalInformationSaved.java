/*
 * Bus event carrying the service's message; PersonalInformationPresenter only uses its arrival to
 * trigger reading the data back.
 */
package unnamed;

/**
 * Posted by MedicalRecordRepository when the personal information was saved.
 */
public class PersonalInformationSaved {

    public final ServiceMessage message;

    public PersonalInformationSaved(ServiceMessage message) {
        this.message = message;
    }

    public ServiceMessage getMessage() {
        return message;
    }
}
