/*
 * Service task that passes the receiver to the client's service to fetch the cached app instance
 * id; notifyFailure instead answers the receiver with null.
 */
package unnamed;

import android.os.RemoteException;

public final class AppInstanceIdCallback extends ServiceTask {
    public final AppInstanceIdReceiver callback;
    public final SessionService client;

    public AppInstanceIdCallback(SessionService client, AppInstanceIdReceiver callback) {
        super(client, true);
        this.client = client;
        this.callback = callback;
    }

    @Override // unnamed.ServiceTask
    public final void fetchAppInstanceId() throws RemoteException {
        // The service is looked up from the client when the task runs and is checked for null
        // first.
        Checks.checkNotNull(SessionService.getService(this.client)).getCachedAppInstanceId(this.callback);
    }

    @Override // unnamed.ServiceTask
    public final void notifyFailure() {
        this.callback.onResult(null);
    }
}
