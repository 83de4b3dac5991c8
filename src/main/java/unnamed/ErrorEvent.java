/*
 * Immutable event that holds one message string, set in the constructor; getError returns it as
 * given.
 */
package unnamed;

/**
 * A request of the notifications inbox failed; the error is the message to show.
 */
public class ErrorEvent {

    public final String error;

    public ErrorEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
