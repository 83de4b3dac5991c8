/*
 * The add screen as its presenter drives it: progress, success and error dialog.
 */
package unnamed;

/**
 * Form that adds one reading.
 */
public interface HealthRecordAddView {

    void onSaveSuccess();

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);
}
