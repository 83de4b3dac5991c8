/*
 * Callbacks a sync screen receives: the readings that were read, the readings the service already
 * holds, and then whether the sync succeeded or failed.
 */
package unnamed;

import java.util.List;

/**
 * Screen that syncs the readings read from Google Fit with the vital sign service.
 */
public interface SyncView {

    /** Readings read from Google Fit. */
    void onRegistersLoaded(List<HealthRegister> registers);

    /** Readings the service already holds. */
    void onPendingRegistersLoaded(List<HealthRegister> registers);

    void onSyncSuccess();

    void onSyncError(String message);
}
