/*
 * Turns an IBinder into a CertificatesApi. An object in the same process is used directly, and any
 * other binder is wrapped in a CertificatesApiProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificatesApiStub extends BinderStub implements CertificatesApi {
  
  public static CertificatesApi asInterface(IBinder binder) {
      // A null binder yields null, not a proxy.
      if (binder == null) {
          return null;
      }
      IInterface iInterface = binder
              .queryLocalInterface(
                      "com.google.android.gms.common.internal.IGoogleCertificatesApi");
      return (iInterface instanceof CertificatesApi)
              ? (CertificatesApi) iInterface : new CertificatesApiProxy(binder);
  }

  protected CertificatesApiStub() {
      super(null);
  }
}
