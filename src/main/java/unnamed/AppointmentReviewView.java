/*
 * The three review screen calls: progress, saved, or error.
 */
package unnamed;

/** The review screen as AppointmentReviewPresenter drives it. */
public interface AppointmentReviewView {

    void onSaveSuccess();

    void showProgressDialog();

    void showError(String message);
}
