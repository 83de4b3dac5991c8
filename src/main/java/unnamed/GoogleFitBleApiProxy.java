/*
 * Hands the given binder to BinderProxy together with a fixed interface descriptor, so it can be
 * used as an IGoogleFitBleApi.
 */
package unnamed;

import android.os.IBinder;

public final class GoogleFitBleApiProxy extends BinderProxy implements IGoogleFitBleApi {

  public GoogleFitBleApiProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.fitness.internal.IGoogleFitBleApi");
  }

}
