/*
 * Immutable event carrying the failed Result; the final field is set once, in the constructor.
 */
package unnamed;

/**
 * Posted by VitalSignController when the readings of one vital sign type could not be loaded.
 */
public class VitalSignError {

    public final Result error;

    public VitalSignError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
