/*
 * Callbacks that PreRegisterPresenter drives: progress is shown while sending, then either an
 * error message or the saved response.
 */
package unnamed;

/**
 * View of the last pre-registration step.
 */
public interface PreRegisterView {

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);

    /** The pre-registration was saved; the response carries the message and the PIN. */
    void onPreRegistered(PreregisterResponse response);
}
