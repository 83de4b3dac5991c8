/*
 * Declares start and stop calls and an upload of LocalClaim items whose result comes back as a
 * PendingResult carrying no value.
 */
package unnamed;

import java.util.List;

public interface SyncController {
	void start();
	void stop();
	PendingResult<Void> upload(List<LocalClaim> localClaims);
}
