/*
 * Plain holder for a person's status as three public fields with getters and setters. No mapping
 * happens here, so statusPerson and statusMessage must be set by whoever fills it.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.StatusPerson;

/**
 * Insurance/rights status of a person: the service status code, the StatusPerson it maps to and
 * the message to show.
 */
public class PersonStatus {

    public int statusCode;
    public StatusPerson statusPerson;
    public String statusMessage;

    public PersonStatus() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public StatusPerson getStatusPerson() {
        return statusPerson;
    }

    public void setStatusPerson(StatusPerson statusPerson) {
        this.statusPerson = statusPerson;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Returns the same field as getStatusPerson; getMessage below likewise mirrors
     * getStatusMessage.
     */
    public StatusPerson getStatus() {
        return statusPerson;
    }

    public String getMessage() {
        return statusMessage;
    }
}
