/*
 * Lists the calls the sync presenter makes on the health record screen: loading on and off, a
 * message, the final task state and an error.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.TaskState;

/** The older health record screen, as its sync presenter drives it. */
public interface SyncCallback {

    void showLoading();

    void hideLoading();

    void showSyncMessage(String message);

    /** The sync ended (or its state is known again). */
    void onSyncStateChanged(TaskState state);

    void showError();
}
