/*
 * ValidationError that also keeps a status level, set after construction.
 */
package unnamed;

/**
 * Error of the self-registration id validation: code and message, plus the pre-registration origin
 * indicator and status level that the register validation error body carries.
 */
public class ErrorInfo extends ValidationError {

    public int statusLevel;

    public ErrorInfo() {
    }

    public ErrorInfo(int code, String message) {
        super(code, message);
    }

    /**
     * Copies the decoded register validation error body.
     */
    public static ErrorInfo from(RegisterValidationResult result) {
        // result must not be null. The code and message go through the ValidationError
        // constructor; the origin indicator is set through its inherited setter and the status
        // level here.
        ErrorInfo error = new ErrorInfo(result.getStatusCode(), result.getStatusMessage());
        error.setOriginIndicator(result.getOriginIndicatorPreRegister());
        error.setStatusLevel(result.getStatusLevelPreRegister());
        return error;
    }

    public int getStatusLevel() {
        return statusLevel;
    }

    public void setStatusLevel(int statusLevel) {
        this.statusLevel = statusLevel;
    }
}
