/*
 * Wraps the failed lookup's Result in an immutable event object.
 */
package unnamed;

/**
 * The citizen lookup of a pre-registration failed.
 */
public class CitizenErrorEvent {

    public final Result error;

    public CitizenErrorEvent(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
