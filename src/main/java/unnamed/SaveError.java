/*
 * Event that carries the Result of a failed save; the public field and getError return the same
 * value.
 */
package unnamed;

/**
 * Posted by VitalSignController when new readings could not be saved.
 */
public class SaveError {

    public final Result error;

    public SaveError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
