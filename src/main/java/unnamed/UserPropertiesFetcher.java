/*
 * Runnable that asks the measurement service for an app's user properties, copies them into a
 * Bundle, and hands that Bundle to the callback through the host dispatcher. Delivery sits in a
 * finally block, so every run ends by delivering something. When the service is not connected or a
 * RemoteException occurs, the callback receives an empty Bundle, and a warning is logged first.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * Fetches user properties from the service and delivers them to the callback as a {@link Bundle}.
 */
public final class UserPropertiesFetcher implements Runnable {

    //region Properties
    public final boolean includeInternal;
    public final String appId;
    public final String origin;
    public final Callback callback;
    public final RequestInfo requestInfo;
    public final AppMeasurementService2 owner;
    //endregion

    public UserPropertiesFetcher(AppMeasurementService2 owner, String appId, String origin,
            RequestInfo requestInfo, boolean includeInternal, Callback callback) {
        this.owner = owner;
        this.appId = appId;
        this.origin = origin;
        this.requestInfo = requestInfo;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        try {
            // A null service interface means no connection; that branch only logs, and the empty
            // Bundle is still delivered.
            ServiceInterface o = AppMeasurementService2.getServiceInterface(owner);
            if (o == null) {
                owner.host.logger().warnings().warn(
                        "Failed to get user properties; not connected to service",
                        appId, origin);
            } else {
                Checks.checkNotNull(requestInfo);
                List<UserPropertyEntry> userPropertria = o.getUserProperties(appId, origin,
                        includeInternal, requestInfo);
                bundle = new Bundle();
                if (userPropertria != null) {
                    for (UserPropertyEntry p : userPropertria) {
                        // Each entry adds at most one key, with the type chosen in the order
                        // string, then long, then double. An entry with all three values null adds
                        // nothing, and a later entry with the same name overwrites an earlier one.
                        if (p.stringValue != null) {
                            bundle.putString(p.name, p.stringValue);
                        } else if (p.longValue != null) {
                            bundle.putLong(p.name, p.longValue);
                        } else if (p.doubleValue != null) {
                            bundle.putDouble(p.name, p.doubleValue);
                        }
                    }
                }
                // Reached only after a successful fetch; the not-connected and RemoteException
                // paths skip it.
                AppMeasurementService2.resetConnection(owner);
            }
        } catch (RemoteException e) {
            owner.host.logger().warnings().warn(
                    "Failed to get user properties; remote exception",
                    appId, e);
        } finally {
            // Runs whatever happens in the try, so the callback gets the bundle as it stands,
            // possibly still empty.
            owner.host.dispatcher().deliver(callback, bundle);
        }
    }
}
