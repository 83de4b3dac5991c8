/*
 * Maps the general AppointmentsView callbacks onto the cancel screen. Progress opens the progress
 * dialog, a result calls onCancelSuccess, and an error closes the dialog and shows the generic
 * error text.
 */
package unnamed;

import com.branovio.expedienteunico.R;

/**
 * The cancel screen. It only has to react to a confirmed cancellation; progress and failures are
 * shown through the screen's own progress dialog and error dialog.
 */
public interface CancelView extends AppointmentsView {

    void onCancelSuccess();

    void showProgressDialog();

    void hideProgressDialog();

    void showError(String message);

    String getString(int resId);

    @Override
    default void showProgress() {
        showProgressDialog();
    }

    /** Any reply the service accepted means the appointment is cancelled. */
    @Override
    default void showCancelResult(ServiceMessage result) {
        // The reply's content is never read, and the progress dialog is not hidden here, unlike on
        // the error path.
        onCancelSuccess();
    }

    /** The appointment stays as it was, so the screen stays open for another try. */
    @Override
    default void showCancelError() {
        // Closes the progress dialog first so it and the error dialog are not open together.
        hideProgressDialog();
        showError(getString(R.string.general_error_message));
    }
}
