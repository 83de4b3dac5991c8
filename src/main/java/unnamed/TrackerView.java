/*
 * Screen callbacks: a loading state, the loaded data, or the result of a failed request.
 */
package unnamed;

/**
 * View of IdTypePresenter.
 */
public interface TrackerView {

    void showLoading();

    /** The loaded record data. */
    void showData(Object data);

    /** The request failed; the result tells why. */
    void showSessionResult(Result result);
}
