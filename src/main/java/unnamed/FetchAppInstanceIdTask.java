/*
 * Fetches an app instance id for the owner service and hands it back through a shared
 * AtomicReference, which also serves as a monitor. If analytics storage consent is granted, run
 * asks the service for the id and saves a non-null result in both the identity store and persisted
 * storage. If consent is denied, it clears the id in all three places. Every exit path, including
 * an early return or a RemoteException, passes through the finally notify.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class FetchAppInstanceIdTask implements Runnable {
    public final AppMeasurementService2 owner;
    public final AtomicReference instanceIdHolder;
    public final RequestInfo appInfo;

    public FetchAppInstanceIdTask(AppMeasurementService2 owner, AtomicReference instanceIdHolder, RequestInfo appInfo) {
        this.owner = owner;
        this.instanceIdHolder = instanceIdHolder;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        // notify may only be called while holding this same monitor, so the whole body runs inside
        // it; calling it without the lock would throw IllegalMonitorStateException.
        synchronized (this.instanceIdHolder) {
            try {
                if (this.owner.measurement.getStorage().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    ServiceInterface service = AppMeasurementService2.getService(this.owner);
                    // With no service, the holder keeps whatever value it already had.
                    if (service == null) {
                        this.owner.measurement.getLogger().error().log("Failed to get app instance id");
                        return;
                    }

                    Checks.checkNotNull(appInfo);
                    this.instanceIdHolder.set(service.getAppInstanceId(appInfo));
                    // The id is read back from the holder, so the persisted value matches what a
                    // waiting thread will see. A null id leaves the stored values unchanged rather
                    // than clearing them.
                    String appInstanceId = (String) this.instanceIdHolder.get();
                    if (appInstanceId != null) {
                        this.owner.measurement.getIdentityStore().setAppInstanceId(appInstanceId);
                        this.owner.measurement.getStorage().storedAppInstanceId.setValue(appInstanceId);
                    }

                    AppMeasurementService2.afterServiceCall(this.owner);
                    return;
                }

                this.owner.measurement.getLogger().debug().log("Analytics storage consent denied; will not get app instance id");
                this.owner.measurement.getIdentityStore().setAppInstanceId(null);
                this.owner.measurement.getStorage().storedAppInstanceId.setValue(null);
                // Clearing the holder as well means a waiting thread receives null when consent is
                // denied.
                this.instanceIdHolder.set(null);
            } catch (RemoteException e) {
                // If getAppInstanceId throws, set is never reached, so the holder keeps its
                // earlier value.
                this.owner.measurement.getLogger().error().logWithValue("Failed to get app instance id", e);
            } finally {
                // wakes the thread waiting on the holder for the result
                this.instanceIdHolder.notify();
            }

        }
    }
}
