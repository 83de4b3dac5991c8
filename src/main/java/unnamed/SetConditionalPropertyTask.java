/*
 * Measurement task that passes its bundle and the task timestamp to the session client's
 * setConditionalUserProperty.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetConditionalPropertyTask extends MeasurementTask {

    public final Bundle bundle;
    public final SessionService service;

    public SetConditionalPropertyTask(SessionService service, Bundle bundle) {
        super(service, true);
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        // A RemoteException is not caught here and reaches whoever calls execute.
        Checks.checkNotNull(SessionService.getClient(this.service)).setConditionalUserProperty(this.bundle, this.timestamp);
    }
}
