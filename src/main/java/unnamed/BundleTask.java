/*
 * Holds a ServiceHost, a Bundle, two CachedValue callbacks and a timestamp, all fixed at
 * construction, so the static ServiceHost.dispatch call can run later on whichever thread executes
 * this Runnable.
 */
package unnamed;

import android.os.Bundle;

/**
 * A runnable that passes the received arguments to {@link ServiceHost#dispatch}.
 */
public final class BundleTask implements Runnable {

    public final Bundle bundle;
    public final long timestamp;
    public final CachedValue onSuccess;
    public final CachedValue onFailure;
    public final ServiceHost service;

    public BundleTask(ServiceHost service, Bundle bundle, CachedValue onSuccess,
            CachedValue onFailure, long timestamp) {
        this.service = service;
        this.bundle = bundle;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The fields go to the static dispatch in the order service, bundle, onSuccess, onFailure,
        // timestamp, and the task keeps no state of its own between runs.
        ServiceHost
                .dispatch(service, bundle, onSuccess, onFailure, timestamp);
    }
}
