/*
 * Carries the failure result to bus subscribers; the result is fixed at construction.
 */
package unnamed;

/**
 * A record request of IdTypePresenter failed; the result says why (see Result's error types).
 */
public class SessionEvent {

    public final Result result;

    public SessionEvent(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
