/*
 * The detail screen as its presenter drives it: progress, deletion result and error dialog.
 */
package unnamed;

/**
 * Detail of one reading, which can be deleted.
 */
public interface HealthRecordDetailView {

    void onDeleteSuccess();

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);
}
