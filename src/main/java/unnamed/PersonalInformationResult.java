/*
 * Mutable carrier for a status code, a status message and possibly a person. A null
 * personalInformation is what makes PersonalInformationMenuUseCase report an error instead of
 * loaded data, even for a non-success status.
 */
package unnamed;

/**
 * Outcome of a personal-information request: status plus, when sent, the person's data.
 */
public class PersonalInformationResult {

    public int statusCode;
    public String statusMessage;
    public Patient personalInformation;

    public PersonalInformationResult() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Patient getPersonalInformation() {
        return personalInformation;
    }

    public void setPersonalInformation(Patient personalInformation) {
        this.personalInformation = personalInformation;
    }
}
