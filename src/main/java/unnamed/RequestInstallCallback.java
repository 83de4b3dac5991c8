/*
 * Callback for an install request. It runs the superclass handling of the result bundle, then
 * reads the confirmation PendingIntent and the "is_review_no_op" flag and passes them on as an
 * ni3.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

public final class RequestInstallCallback extends sm4 {

  public RequestInstallCallback(gy4 installService, cw2 completer,
      String releaseVerificationId) {
    // The completer and install service go to sm4, and the hy4 is named after this callback.
    // releaseVerificationId is not kept.
    super(installService, new hy4("OnRequestInstallCallback"), completer);
  }

  @Override
  public final void W(Bundle bundle) throws RemoteException {
    // The superclass runs first, before any extras are read.
    super.W(bundle);
    PendingIntent intent = (PendingIntent) bundle.get("confirmation_intent");
    // An absent key reads as false, and an absent intent reads as null.
    boolean reviewNoOp = bundle.getBoolean("is_review_no_op");

    ni3 info = new ni3(intent, reviewNoOp);
    b.e(info);
  }
}
