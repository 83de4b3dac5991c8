/*
 * Bus event wrapping the failed load's PersonalInformationResult; PersonalInformationPresenter
 * reacts to it by telling the view that loading failed, without reading the result.
 */
package unnamed;

/**
 * Posted by MedicalRecordRepository when the personal information could not be loaded; the
 * result holds the service's status code and message.
 */
public class PersonalInformationLoadFailed {

    public final PersonalInformationResult result;

    public PersonalInformationLoadFailed(PersonalInformationResult result) {
        this.result = result;
    }

    public PersonalInformationResult getResult() {
        return result;
    }
}
