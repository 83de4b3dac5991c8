/*
 * Wraps a single piece of data into a ResponseData once, at construction. Every getResult call
 * then returns that same wrapper.
 */
package unnamed;

/**
 * A record request of IdTypePresenter answered with data.
 */
public class ProcessEvent<T> {

    public final ResponseData<T> result;

    public ProcessEvent(T data) {
        this.result = new ResponseData<>(data);
    }

    public ResponseData<T> getResult() {
        return result;
    }
}
