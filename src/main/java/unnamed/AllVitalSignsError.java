/*
 * Immutable event that wraps the Result of the failed load for bus subscribers.
 */
package unnamed;

/**
 * Posted by VitalSignController when a load of every vital sign type failed.
 */
public class AllVitalSignsError {

    public final Result error;

    public AllVitalSignsError(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
