/*
 * The menu as its presenter drives it: the sync callbacks plus a progress dialog.
 */
package unnamed;

/**
 * The vital signs menu: it shows the sync card and reports the sync outcome.
 */
public interface HealthRecordMenuView extends SyncView {

    void showProgressDialog();

    void hideProgressDialog();
}
