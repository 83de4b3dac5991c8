/*
 * Runnable that sends a bundle of default event parameters, with its request info, to the service
 * bound to the given client. If no service is bound, or the remote call throws RemoteException, it
 * logs an error and ends.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class DefaultParamsTask implements Runnable {

    public final Bundle params;
    public final RequestInfo requestInfo;
    public final MeasurementServiceClient service;

    public DefaultParamsTask(MeasurementServiceClient service, RequestInfo requestInfo, Bundle params) {
        this.service = service;
        this.requestInfo = requestInfo;
        this.params = params;
    }

    @Override
    public final void run() {
        ServiceInterface instance = MeasurementServiceClient.getService(this.service);
        // The task ends after logging; nothing here retries or queues the parameters.
        if (instance == null) {
            this.service.runtime.getLogger().error().log("Failed to send default event parameters to service");
            return;
        }
        try {
            // Only RemoteException is caught; any other exception leaves run.
            Checks.checkNotNull(this.requestInfo);
            instance.setDefaultEventParameters(this.params, this.requestInfo);
        } catch (RemoteException e2) {
            this.service.runtime.getLogger().error().logValue("Failed to send default event parameters to service", e2);
        }
    }
}
