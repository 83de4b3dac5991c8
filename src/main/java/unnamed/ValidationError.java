/*
 * Extends Result with one extra integer; the two-argument constructor fills the inherited code and
 * message through their setters.
 */
package unnamed;

/**
 * A refused id validation of the self-registration: the server's code and message, and the
 * origin indicator that a following pre-registration has to carry.
 */
public class ValidationError extends Result {

    /**
     * Holds 0 after either constructor until setOriginIndicator is called.
     */
    public int originIndicator;

    public ValidationError() {
    }

    public ValidationError(int code, String message) {
        setCode(code);
        setMessage(message);
    }

    public int getOriginIndicator() {
        return originIndicator;
    }

    public void setOriginIndicator(int originIndicator) {
        this.originIndicator = originIndicator;
    }
}
