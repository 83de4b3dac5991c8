/*
 * Binder proxy for FitRecordingApi over the given IBinder, tagged with a fixed interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class FitRecordingProxy extends BinderProxyBase
        implements FitRecordingApi
{

    public FitRecordingProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.fitness.internal.IGoogleFitRecordingApi");
    }
}
