/*
 * Immutable bus event pairing a Patient with a status code. PersonalInformationMenuUseCase posts 0
 * for a successful response, and the parsed error status when an error response still carried the
 * data.
 */
package unnamed;

/**
 * Posted by PersonalInformationMenuUseCase with the person's personal information. The status
 * code is 0 for complete data, or the status the service gave when it returned incomplete data
 * (e.g. 417), which the form needs to save it.
 */
public class PersonalInformationMenuLoaded {

    public final Patient patient;
    public final int statusCode;

    public PersonalInformationMenuLoaded(Patient patient, int statusCode) {
        this.patient = patient;
        this.statusCode = statusCode;
    }

    public Patient getPatient() {
        return patient;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
