/*
 * Holds a result of any type, fixed at construction and read through getResult.
 */
package unnamed;

/**
 * Bus event of a service call that succeeded, carrying the parsed result.
 */
public class ServiceSuccessEvent<T> {

    public final T result;

    public ServiceSuccessEvent(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
