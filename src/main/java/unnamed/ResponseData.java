/*
 * An immutable wrapper around one parsed body of any type; the reference is fixed at construction.
 */
package unnamed;

/**
 * The parsed body of a successful service response, as the bus events hand it to presenters.
 */
public class ResponseData<T> {

    public final T data;

    public ResponseData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
