/*
 * Immutable event carrying the Result of a failed save.
 */
package unnamed;

/**
 * Posted by VitalSignController when a list of takings could not be saved.
 */
public class ListSaveError {

    public final Result error;

    public ListSaveError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
