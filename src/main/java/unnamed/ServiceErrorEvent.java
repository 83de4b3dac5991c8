/*
 * The error is fixed at construction and only read afterwards; subclasses inherit the same final
 * field.
 */
package unnamed;

/**
 * Bus event of a service call that failed, carrying the parsed error. Posted by
 * VitalSignController for a failed save, and (through subclasses in Events) by ServiceCallHelper.
 */
public class ServiceErrorEvent {

    public final Result error;

    public ServiceErrorEvent(Result error) {
        this.error = error;
    }

    public Result getError() {
        return error;
    }
}
