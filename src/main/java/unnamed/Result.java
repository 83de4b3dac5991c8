/*
 * A mutable error holder with a setter for each field. code and message can also be read through
 * code() and message(), which return the same fields as getCode and getMessage.
 */
package unnamed;

/**
 * A failed service call as the app shows it: the server's code and message, a short message and
 * the error type (1 no connection, 2 password change required, 3 session active elsewhere,
 * 4 client error, 5 any other failure).
 */
public class Result {

    public int code;
    public String message;
    public String shortMessage;
    /**
     * Defaults to 0, which is none of the listed types, until setErrorType is called.
     */
    public int errorType;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
}
