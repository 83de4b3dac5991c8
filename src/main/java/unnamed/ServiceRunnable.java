/*
 * Runnable that stores a service, a Callback, a ResponseCallback and a string, and on run passes
 * the last three, in that order, to p on the object returned by L() of the service's field a.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final Callback request;
    public final ResponseCallback callback;
    public final String appId;

    public ServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, Callback bundle, ResponseCallback eventInterceptor, String rawString) {
        this.service = appMeasurementDynamiteService;
        this.request = bundle;
        this.callback = eventInterceptor;
        this.appId = rawString;
    }

    @Override
    public final void run() {
        this.service.a.L().p(this.request, this.callback, this.appId);
    }
}
