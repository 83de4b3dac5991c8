/*
 * A mutable bean holding the self-registration validation answer: a status code and message, plus
 * two pre-registration ints. Every field starts at 0 or null until its setter runs.
 */
package unnamed;

/**
 * Outcome of the self-registration validation.
 */
public class RegisterValidationResult {

    /**
     * 0 is both the default and a possible value, and nothing here tells the two apart.
     */
    public int statusCode;
    public String statusMessage;
    /**
     * Kept as a raw int; nothing in this class gives its values a meaning.
     */
    public int originIndicatorPreRegister;
    public int statusLevelPreRegister;

    public RegisterValidationResult() {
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

    public int getOriginIndicatorPreRegister() {
        return originIndicatorPreRegister;
    }

    public void setOriginIndicatorPreRegister(int originIndicatorPreRegister) {
        this.originIndicatorPreRegister = originIndicatorPreRegister;
    }

    public int getStatusLevelPreRegister() {
        return statusLevelPreRegister;
    }

    public void setStatusLevelPreRegister(int statusLevelPreRegister) {
        this.statusLevelPreRegister = statusLevelPreRegister;
    }
}
