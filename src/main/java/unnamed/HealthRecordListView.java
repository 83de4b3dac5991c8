/*
 * The list screen as its presenter drives it: the base load callback for loading and errors, plus
 * the progress, success and error dialog of the delete flow.
 */
package unnamed;

import java.util.List;

/**
 * List of the readings of one vital sign, with multi-selection to delete them.
 */
public interface HealthRecordListView extends DataLoadCallback<HealthRegister> {

    /** Readings of the requested type. */
    void showRecords(List<HealthRegister> records);

    void onDeleteSuccess();

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);
}
